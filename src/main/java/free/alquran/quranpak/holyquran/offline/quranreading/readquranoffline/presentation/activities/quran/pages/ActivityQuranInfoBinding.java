package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

/**
 * Search state of the surah index (the screen's code knows it under this name; the Quran-info
 * screen's view binding is unnamed.ActivityQuranInfoBinding): the search field, the suggestions
 * it offers (the surah names, in surah order) and the keyboard.
 */
public final class ActivityQuranInfoBinding {
    public final SurahIndexActivity activity;
    public final AutoCompleteTextView searchField;
    public final String[] suggestions;

    public ActivityQuranInfoBinding(SurahIndexActivity activity, AutoCompleteTextView searchField) {
        this.activity = activity;
        this.searchField = searchField;
        this.suggestions = SurahIndexActivity.surahNames.clone();
    }

    /** The screen is shown again: no open suggestion list, no focus, no keyboard. */
    public final void refresh() {
        searchField.dismissDropDown();
        searchField.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    /** A search has been handled: the field is emptied and the keyboard closed. */
    public final void closeSearch() {
        searchField.setText("");
        refresh();
    }
}
