/*
 * Holds the more-features screen's views, each passed once to the constructor and kept unchanged
 * in a final field. The cards are the screen's entries, and the two FrameLayouts are containers
 * placed in the layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of layout activity_more_features, as the more-features screen binds them. */
public final class MoreFeaturesBinding {
    /**
     * The layout's top view, held apart from root, which arrives as its own argument.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView alerts;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final FrameLayout bannerContainer;
    /**
     * The only entry typed as a plain CardView; every other entry is a MaterialCardView.
     */
    public final CardView customerSupport;
    /**
     * A second ConstraintLayout that is set from its own argument, independent of rootView.
     */
    public final ConstraintLayout root;
    public final MaterialCardView mustKnow;
    public final FrameLayout nativeContainer;
    public final MaterialCardView prayerTime;
    public final MaterialCardView qiblaCompass;
    public final MaterialCardView quranInfo;

    /**
     * Each argument is stored as given in the field of the same name, with no null checks.
     */
    public MoreFeaturesBinding(ConstraintLayout rootView, MaterialCardView alerts, AppBarLayout appBar, ImageView back,
                               FrameLayout bannerContainer, CardView customerSupport, ConstraintLayout root,
                               MaterialCardView mustKnow, FrameLayout nativeContainer, MaterialCardView prayerTime,
                               MaterialCardView qiblaCompass, MaterialCardView quranInfo) {
        this.rootView = rootView;
        this.alerts = alerts;
        this.appBar = appBar;
        this.back = back;
        this.bannerContainer = bannerContainer;
        this.customerSupport = customerSupport;
        this.root = root;
        this.mustKnow = mustKnow;
        this.nativeContainer = nativeContainer;
        this.prayerTime = prayerTime;
        this.qiblaCompass = qiblaCompass;
        this.quranInfo = quranInfo;
    }
}
