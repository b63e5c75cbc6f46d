/*
 * Holds the prayer-time screen's views. Fourteen of them are passed in by the caller; the
 * remaining two are found by id under the passed root once the constructor has stored everything
 * else.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** Views of layout activity_prayer_time, as the prayer times screen binds them. */
public final class ActivityPrayerTimeBinding {
    public final ConstraintLayout root;
    public final TextView angleTextView;
    public final AppBarLayout appbar;
    public final ImageView backButton;
    public final ImageView compassImage;
    public final ImageView compassImageBg;
    public final TextView currentLocation;
    public final TextView hijriDate;
    public final ConstraintLayout rootView;
    public final TextView nextPrayer;
    public final TextView qiblaDirectionText;
    public final ImageView qiblaNeedleImage;
    public final RecyclerView recyclerView;
    public final ImageView resetButton;
    /** The screen checks these two but does not pass them, so they are looked up here. */
    public final ConstraintLayout topLayout;
    public final ImageView qiblaIndicatorImage;

    /**
     * Stores the fourteen views in the order received, without null checks. Many share a type
     * (ImageView, TextView, ConstraintLayout), so a misordered call still compiles and binds the
     * wrong views.
     */
    public ActivityPrayerTimeBinding(ConstraintLayout root, TextView angleTextView, AppBarLayout appbar,
                                     ImageView backButton, ImageView compassImage, ImageView compassImageBg,
                                     TextView currentLocation, TextView hijriDate, ConstraintLayout rootView,
                                     TextView nextPrayer, TextView qiblaDirectionText, ImageView qiblaNeedleImage,
                                     RecyclerView recyclerView, ImageView resetButton) {
        this.root = root;
        this.angleTextView = angleTextView;
        this.appbar = appbar;
        this.backButton = backButton;
        this.compassImage = compassImage;
        this.compassImageBg = compassImageBg;
        this.currentLocation = currentLocation;
        this.hijriDate = hijriDate;
        this.rootView = rootView;
        this.nextPrayer = nextPrayer;
        this.qiblaDirectionText = qiblaDirectionText;
        this.qiblaNeedleImage = qiblaNeedleImage;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
        // findViewById searches root and all its descendants and gives null when the id is absent,
        // so this field can be null if the layout has no view with id top.
        this.topLayout = root.findViewById(R.id.top);
        // Looked up the same way; the field is null when no view under root carries the
        // qiblaIndicatorImage id, and a non-ImageView with that id fails the assignment's cast.
        this.qiblaIndicatorImage = root.findViewById(R.id.qiblaIndicatorImage);
    }
}
