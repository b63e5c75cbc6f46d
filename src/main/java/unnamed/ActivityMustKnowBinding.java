/*
 * Holds the ad slot, back button, roots and app bar passed in by the caller; it performs no
 * inflation or lookup of its own.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of activity_must_know, also used for activity_sajdahs (same frame: ad slot, back, app bar). */
public final class ActivityMustKnowBinding {
    public final FrameLayout adView;
    public final ImageView backButton;
    public final ConstraintLayout root;
    public final ConstraintLayout main;
    public final AppBarLayout appBar;

    /**
     * Stores the views as given with no null checks. root and main are both ConstraintLayouts, so
     * swapping those two arguments would compile and go unnoticed.
     */
    public ActivityMustKnowBinding(FrameLayout adView, ImageView backButton, ConstraintLayout root, ConstraintLayout main, AppBarLayout appBar) {
        this.adView = adView;
        this.backButton = backButton;
        this.root = root;
        this.main = main;
        this.appBar = appBar;
    }
}
