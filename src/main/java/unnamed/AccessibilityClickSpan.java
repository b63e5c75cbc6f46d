/*
 * Clickable text span that, on click, sends its stored action to the accessibility host node,
 * passing the span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // unwrap() gives the platform AccessibilityNodeInfo, whose performAction receives the
        // stored action id and the bundle carrying the span id.
        this.host.unwrap().performAction(this.actionId, bundle);
    }

}
