/*
 * Handles taps on the shortcut buttons of SurahIndexActivity. Each listener is bound to one index
 * when it is constructed, and onClick first logs an analytics event for that button, then either
 * finishes the activity or starts another one. Index 0 closes the screen and index 1 opens
 * FavouriteSuraActivity. The remaining indices open ReadQuranActivity, passing either a callpage2
 * extra together with a calling-activity marker, or a single pos extra.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.FavouriteSuraActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

public final class SurahButtonClickListener implements View.OnClickListener {
    public final SurahIndexActivity activity;

    public SurahButtonClickListener(SurahIndexActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    public final int index;

    /** Logs a "<button>_click" analytics event for the given button. */
    private static void logButtonClick(String button) {
        Integer[] items = SurahIndexActivity.surahIconIds;
        // For example, "mulk_surah_button" yields the event name "mulk_surah_button_click".
        String event = button.concat("_click");
        // The bundle records the fixed source screen name and the raw button label alongside the
        // event.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "SurahIndexActivity"), new Pair<>("button", button));
        App app = App.instance;
        // App.instance and then its firebaseAnalytics field are checked in turn. If either is
        // unset, a Kotlin uninitialized-property exception naming the missing property is thrown,
        // so a click before the application sets them fails instead of silently skipping the log.
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        FirebaseAnalytics analytics = app.firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent(event, bundle);
    }

    @Override
    public final void onClick(View v) {
        final SurahIndexActivity activity = this.activity;
        // index is fixed at construction. Cases 0 to 6 name specific buttons, and every other
        // value, including negative ones, takes the default branch for the ar_rahman button.
        switch (index) {
            case 0:
                logButtonClick("back_surah_button");
                activity.finish();
                break;
            case 1:
                logButtonClick("favourites_surah_button");
                activity.startActivity(new Intent(activity, FavouriteSuraActivity.class));
                break;
            case 2:
                logButtonClick("muzamil_surah_button");
                Intent muzamilIntent = new Intent(activity, ReadQuranActivity.class);
                // Cases 2 and 5 share this shape: a callpage2 extra (42 here, 791 for case 5) plus
                // calling-activity 1004, instead of a pos extra.
                muzamilIntent.putExtra("callpage2", 42);
                muzamilIntent.putExtra("calling-activity", 1004);
                activity.startActivity(muzamilIntent);
                break;
            case 3:
                logButtonClick("mulk_surah_button");
                Intent mulkIntent = new Intent(activity, ReadQuranActivity.class);
                // Cases 3, 4 and 6 and the default branch differ only in the pos value passed to
                // ReadQuranActivity: 66, 17, 35 and 54.
                mulkIntent.putExtra("pos", 66);
                activity.startActivity(mulkIntent);
                break;
            case 4:
                logButtonClick("kahf_surah_button");
                Intent kahfIntent = new Intent(activity, ReadQuranActivity.class);
                kahfIntent.putExtra("pos", 17);
                activity.startActivity(kahfIntent);
                break;
            case 5:
                logButtonClick("ayatul_kursi_surah_button");
                Intent ayatulKursiIntent = new Intent(activity, ReadQuranActivity.class);
                ayatulKursiIntent.putExtra("callpage2", 791);
                ayatulKursiIntent.putExtra("calling-activity", 1004);
                activity.startActivity(ayatulKursiIntent);
                break;
            case 6:
                logButtonClick("yasin_surah_button");
                Intent yasinIntent = new Intent(activity, ReadQuranActivity.class);
                yasinIntent.putExtra("pos", 35);
                activity.startActivity(yasinIntent);
                break;
            default:
                logButtonClick("ar_rahman_surah_button");
                Intent rahmanIntent = new Intent(activity, ReadQuranActivity.class);
                rahmanIntent.putExtra("pos", 54);
                activity.startActivity(rahmanIntent);
                break;
        }
    }
}
