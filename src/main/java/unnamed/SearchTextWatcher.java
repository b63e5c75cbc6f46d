/*
 * Passes each change of the search text to the filter of the verse fragment's adapter. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Kind 1: the verse list's search field filters the surah rows as the user types. */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final VersesFragment fragment;

    public SearchTextWatcher(int kind, VersesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The adapter may not exist yet when text arrives. The keystroke is then ignored and not
        // replayed later.
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
