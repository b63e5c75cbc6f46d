/*
 * Forwards audio routing changes to the shared executor as a TaskRunnable tagged 22 that carries
 * the observer and the routing object, but only while the observer has a routing listener set.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingObserver owner;

    public RoutingChangeListener(AudioRoutingObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioRoutingObserver observer = this.owner;
        if (observer.routingListener != null) {
            ExecutorUtils.getExecutor().execute(new TaskRunnable(observer, 22, audioRouting));
        }
    }
}
