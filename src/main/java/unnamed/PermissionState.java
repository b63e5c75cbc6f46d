package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** App-wide state shared by the screens for the life of the process. */
public final class PermissionState {
    public static final PermissionState instance = new PermissionState();

    /** Location updates were asked for from the more-features screen. */
    public boolean requested;
    /** The home screen is between onResume and onPause. */
    public boolean active;
    /** The home screen's "internet settings" dialog being built. */
    public AlertDialog.Builder dialogBuilder;
    /** Closing the subscription screen returns to its opener instead of starting the home screen. */
    public boolean skipHomeLaunch;
    /**
     * Set by the splash screen's start button and cleared by the settings screen's help row. The
     * help screen opens the subscription screen only while it is set; the player screen's banner
     * choice reads it too.
     */
    public boolean enabled;

    /** Draws attention to a home-screen button with a pulsing animation. */
    public static void decorate(Activity activity, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pulsing_animation));
    }
}
