/*
 * Keeps final references to the qibla compass screen's views. Sixteen are passed in by the caller,
 * and one, statusImage, is found by id under rootView. The constructor assigns the passed views in
 * argument order and then runs that lookup, so rootView must already be inflated with its children
 * in place. Each field is set once and never reassigned.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** Views of layout activity_qibla_compass, as the qibla screen binds them. */
public final class ActivityQiblaCompassBinding {
    public final ConstraintLayout rootView;
    public final TextView angleText;
    public final ImageView backButton;
    public final FrameLayout bannerAd;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final ImageView compassImage;
    public final ImageView compassImageBg;
    public final TextView currentLocationText;
    public final TextView distanceTextView;
    public final ImageView infoButton;
    /**
     * root is a separate field from rootView. The statusImage lookup below searches rootView, not
     * root.
     */
    public final ConstraintLayout root;
    public final TextView qiblaDirectionText;
    public final ImageView qiblaNeedleImage;
    /** The aligned / not aligned mark; the screen does not pass it, so it is looked up here. */
    public final ImageView statusImage;

    /**
     * Arguments bind by position, and several share a type: four MaterialCardView, two
     * ConstraintLayout and two ImageView for the compass. An ordering mistake among them compiles
     * without error.
     */
    public ActivityQiblaCompassBinding(ConstraintLayout rootView, TextView angleText, ImageView backButton,
                                       FrameLayout bannerAd, MaterialCardView card1, MaterialCardView card2,
                                       MaterialCardView card3, MaterialCardView card4, ImageView compassImage,
                                       ImageView compassImageBg, TextView currentLocationText,
                                       TextView distanceTextView, ImageView infoButton, ConstraintLayout root,
                                       TextView qiblaDirectionText, ImageView qiblaNeedleImage) {
        this.rootView = rootView;
        this.angleText = angleText;
        this.backButton = backButton;
        this.bannerAd = bannerAd;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.compassImage = compassImage;
        this.compassImageBg = compassImageBg;
        this.currentLocationText = currentLocationText;
        this.distanceTextView = distanceTextView;
        this.infoButton = infoButton;
        this.root = root;
        this.qiblaDirectionText = qiblaDirectionText;
        this.qiblaNeedleImage = qiblaNeedleImage;
        // findViewById searches rootView and all its descendants, and returns null when none has
        // R.id.statusImage, so statusImage is null if the layout lacks that id. If a view of
        // another type holds that id, a ClassCastException is thrown here, at construction.
        this.statusImage = rootView.findViewById(R.id.statusImage);
    }
}
