/*
 * Holds the juz index screen's views as passed in, so the activity can use them without further
 * lookups.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of activity_juzz_index. */
public final class JuzzIndexActivityBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final ListView list;
    public final ConstraintLayout main;
    public final FrameLayout smallNative;

    /**
     * root and main are both ConstraintLayouts, so only argument order tells them apart; passing
     * them swapped compiles but binds the wrong layout.
     */
    public JuzzIndexActivityBinding(ConstraintLayout root, AppBarLayout appBar, ImageView back, ListView list,
                                    ConstraintLayout main, FrameLayout smallNative) {
        this.root = root;
        this.appBar = appBar;
        this.back = back;
        this.list = list;
        this.main = main;
        this.smallNative = smallNative;
    }
}
