/*
 * Forwards enabled-state changes to the host's Handler as message code 1 carrying the Boolean, so
 * handling runs later on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class EnabledMessageSender implements EnabledStateListener {
    public final MessageHost host;

    public EnabledMessageSender(MessageHost host) {
        this.host = host;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(enabled)));
    }
}
