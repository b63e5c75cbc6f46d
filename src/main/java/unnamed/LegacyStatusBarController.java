/*
 * Toggles status-bar and navigation-bar appearance on a Window by setting bits in its decor view's
 * system UI visibility and adjusting window flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyStatusBarController extends PermissionCompat {
    public final Window window;

    public LegacyStatusBarController(Window window) {
        this.window = window;
    }

    @Override // unnamed.PermissionCompat
    public final boolean isLightStatusBar() {
        View decorView = this.window.getDecorView();
        // Reads only bit 8192, the same bit that setLightStatusBar sets and clears.
        return (decorView.getSystemUiVisibility() & 8192) != 0;
    }

    @Override // unnamed.PermissionCompat
    public final void setLightNavigationBar(boolean z) {
        Window window = this.window;
        // Enabling also clears one window flag and adds another; disabling only removes the
        // visibility bit and leaves window flags as they are.
        if (z) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        // -17 is the complement of 16, so only that bit is cleared and every other visibility bit
        // is kept.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }

    @Override // unnamed.PermissionCompat
    public final void setLightStatusBar(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // -8193 is the complement of 8192, the bit that isLightStatusBar tests.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
