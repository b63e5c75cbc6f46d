/*
 * Handles editor actions on the home search field. Every action first logs an analytics click
 * event. For the search action the trimmed text is parsed as an index from 1 to 114 and the
 * reading screen is opened at that index. Empty, zero, out-of-range or non-numeric input only
 * shows a toast. After any search action the binding's search is closed and the event is reported
 * as consumed; other actions return false so the framework keeps handling them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.text.StringsKt;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.ActivityQuranInfoBinding;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final ActivityQuranInfoBinding host;

    public SearchEditorListener(ActivityQuranInfoBinding binding) {
        this.host = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME search action
        final int valueInt = 3;
        final ActivityQuranInfoBinding binding = this.host;
        AutoCompleteTextView editText = (AutoCompleteTextView) binding.searchField;
        Activity activity = (SurahIndexActivity) binding.activity;
        // Produces the event name search_bar_home_button_click.
        String eventName = "search_bar_home_button".concat("_click");
        Bundle params = BundleKt.bundleOf(new Pair<>("source", "HomeActivity"), new Pair<>("button", "search_bar_home_button"));
        App app = App.instance;
        // The application singleton and its analytics instance are late-initialized; if either is
        // still null this throws UninitializedPropertyAccessException instead of skipping the log.
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        // Logged before the action check, so non-search editor actions also record a click event.
        firebaseAnalytics.logEvent(eventName, params);
        if (actionId == valueInt) {
            // Surrounding whitespace is removed before validation, so " 7 " is treated as 7.
            String query = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
            if (TextUtils.isEmpty(query)) {
                Toast.makeText(activity, "Searching for Nothing", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    int parseInt = Integer.parseInt(query);
                    if (parseInt == 0) {
                        Toast.makeText(activity, "Wrong index, starts from 1", Toast.LENGTH_SHORT).show();
                    } else if (1 > parseInt || parseInt >= 115) {
                        Toast.makeText(activity, "Last index is 114", Toast.LENGTH_SHORT).show();
                        editText.requestFocus();
                    } else {
                        Intent intent = new Intent(activity, ReadQuranActivity.class);
                        // The index travels as a string extra, not an int, next to the fixed
                        // calling-activity code 1002.
                        intent.putExtra("gopage", String.valueOf(parseInt));
                        intent.putExtra("calling-activity", 1002);
                        activity.startActivity(intent);
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "Wrong index, starts from 1", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs for every search action, including those that only showed an error toast.
            binding.closeSearch();
            return true;
        }
        return false;
    }
}
