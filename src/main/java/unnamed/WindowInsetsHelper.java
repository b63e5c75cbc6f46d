package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Small helpers shared by the screens: system-bar padding for edge-to-edge layouts, the network
 * check that gates ads and the subscription screen, and a short toast.
 */
public final class WindowInsetsHelper {

    private WindowInsetsHelper() {
    }

    /** Pads the view's top by the status bar height (app bars and top containers). */
    public static void applyTopInsets(View view) {
        pad(view, true, false);
    }

    /** Pads the view's bottom by the navigation bar height (screen roots under an app bar). */
    public static void applyBottomInsets(View view) {
        pad(view, false, true);
    }

    /** Pads a whole-screen root by both system bars. */
    public static void applyInsets(View view) {
        pad(view, true, true);
    }

    private static void pad(View view, boolean top, boolean bottom) {
        final int left = view.getPaddingLeft();
        final int topPadding = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottomPadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, topPadding + (top ? bars.top : 0), right, bottomPadding + (bottom ? bars.bottom : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** True when the device has a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
