/*
 * Holds the views of the reciters screen in one object that the activity reaches them through. The
 * constructor only stores each reference, so every field keeps the view it was given at
 * construction.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_recitersmp3, as RecitersActivity binds them. */
public final class RecitersBinding {
    public final FrameLayout fragmentContainer;
    public final ImageView back;
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final AppBarLayout appBar;

    /**
     * Callers must pass the views in this parameter order. rootView and root have the same type,
     * so swapping them still compiles.
     */
    public RecitersBinding(FrameLayout fragmentContainer, ImageView back, ConstraintLayout rootView,
                           ConstraintLayout root, AppBarLayout appbar) {
        this.fragmentContainer = fragmentContainer;
        this.back = back;
        this.rootView = rootView;
        this.root = root;
        this.appBar = appbar;
    }
}
