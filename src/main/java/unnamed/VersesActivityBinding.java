/*
 * Holds the views of activity_versesmp3 that VersesActivity works with, plus an int kind. All are
 * passed in through the constructor and kept final. This class does no inflating or view lookup
 * itself.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_versesmp3, as VersesActivity binds them. */
public final class VersesActivityBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout main;
    public final int kind;

    public VersesActivityBinding(ConstraintLayout root, AppBarLayout appbar, ImageView back,
                                 FrameLayout fragmentContainer, ConstraintLayout main, int kind) {
        this.root = root;
        this.appBar = appbar;
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.main = main;
        // kind is stored exactly as given; nothing in this class reads it.
        this.kind = kind;
    }
}
