/*
 * Callbacks that describe a context, view or activity as a string, and receive stack traces,
 * layout changes, touch events and view attachment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewEventListener {
    String describeActivityView(Context context, View view, Activity activity);

    String describeAppContext(Context context);

    String describeContext(Context context);

    String describeView(Context context, String str, View view);

    String describeViewAndActivity(Context context, String str, View view, Activity activity);

    void logStackTrace(StackTraceElement[] stackTrace);

    /**
     * Only the three int arguments are passed here, with no view.
     */
    void onLayoutChanged(int first, int second, int third);

    void onTouchEvent(MotionEvent motionEvent);

    void onViewAttached(View view);
}
