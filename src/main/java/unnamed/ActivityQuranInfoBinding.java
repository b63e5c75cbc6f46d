/*
 * Holds the four views of the Quran info screen that callers use: the root, the ad slot, the app
 * bar and the main container, each set once from the constructor's arguments in that order.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of activity_quran_info. */
public final class ActivityQuranInfoBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final AppBarLayout appbar;
    public final ConstraintLayout main;

    public ActivityQuranInfoBinding(ConstraintLayout root, FrameLayout adView, AppBarLayout appbar, ConstraintLayout main) {
        this.root = root;
        this.adView = adView;
        this.appbar = appbar;
        this.main = main;
    }
}
