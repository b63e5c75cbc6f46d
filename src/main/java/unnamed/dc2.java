/*
 * Controls system bar appearance through a window's WindowInsetsController. It also keeps matching
 * flags in the decor view's legacy system UI visibility. h() reads one bit of the controller's
 * system bar appearance. m and n each set or clear one legacy flag, 16 or 8192, and then call a
 * matching fb2 helper on the controller. The decor view is updated only when a window is held.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class dc2 extends im1 {
    public final WindowInsetsController g;
    public final Window h;

    public dc2(Window window) {
        super();
        WindowInsetsController insetsController = window.getInsetsController();
        this.g = insetsController;
        this.h = window;
    }

    /**
     * Calls fb2.z on the controller first, then reports whether appearance bit 8 is set.
     */
    @Override
    public boolean h() {
        fb2.z(this.g);
        return (this.g.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void m(boolean enabled) {
        WindowInsetsController windowInsetsController = this.g;
        Window window = this.h;
        if (enabled) {
            if (window != null) {
                View decorView = window.getDecorView();
                // Sets legacy flag 16 on the decor view before the controller is updated through
                // fb2.v.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            fb2.v(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -17 is the bitwise complement of 16, so only that bit is cleared; for example,
            // 0x1010 & -17 gives 0x1000.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        fb2.x(windowInsetsController);
    }

    @Override
    public final void n(boolean enabled) {
        WindowInsetsController windowInsetsController = this.g;
        Window window = this.h;
        if (enabled) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            fb2.p(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -8193 is the complement of 8192, so only flag 8192 is cleared and every other
            // visibility bit is kept.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        fb2.t(windowInsetsController);
    }
}
