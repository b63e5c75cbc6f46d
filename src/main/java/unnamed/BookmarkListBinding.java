package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the two saved-item lists, bookmark and activity_favourite_sura. noData is the
 * empty-state picture: a Lottie animation in the first, a plain image in the second.
 */
public final class BookmarkListBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final ConstraintLayout main;
    public final FrameLayout nativeAd;
    public final ImageView noData;
    public final TextView noDataText;

    public BookmarkListBinding(ConstraintLayout root, AppBarLayout appBar, ImageView back, ConstraintLayout main,
                               FrameLayout nativeAd, ImageView noData, TextView noDataText) {
        this.root = root;
        this.appBar = appBar;
        this.back = back;
        this.main = main;
        this.nativeAd = nativeAd;
        this.noData = noData;
        this.noDataText = noDataText;
    }
}
