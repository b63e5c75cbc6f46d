package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

/** Ad slot placeholders, and the ways the screens go on when they are offline. */
public final class AdViewInflater {

    /** Shows the "loading ad" placeholder in an ad slot until the load replaces or hides it. */
    public static void inflateInto(FrameLayout container, LayoutInflater inflater) {
        container.removeAllViews();
        inflater.inflate(R.layout.ad_placeholder, container, true);
    }

    /** Offline the verse list opens at once, with no interstitial before it. */
    public static void launchFallback(Activity activity) {
        activity.startActivity(new Intent(activity, VersesActivity.class));
    }

    /** Offline: the no-connection prompt. */
    public static void show(Activity activity) {
        LocationSettingsPrompt.show(activity);
    }
}
