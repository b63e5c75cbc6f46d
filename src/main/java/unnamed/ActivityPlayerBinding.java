/*
 * Holds the player screen's views as supplied by the caller, plus an int tag; it inflates and
 * looks up nothing.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_playermp3, as PlayerActivity binds them. */
public final class ActivityPlayerBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final AppBarLayout appBar;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootLayout;
    /**
     * Stored as passed and not read anywhere in this class.
     */
    public final int kind;

    /**
     * The parameter ad becomes adFrame and appbar becomes appBar; both root and rootLayout are
     * ConstraintLayouts, so their order must match the caller's.
     */
    public ActivityPlayerBinding(ConstraintLayout root, FrameLayout ad, AppBarLayout appbar,
                                 FrameLayout fragmentContainer, ConstraintLayout rootLayout, int kind) {
        this.root = root;
        this.adFrame = ad;
        this.appBar = appbar;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.kind = kind;
    }
}
