/*
 * When a toggle turns on, restarts every load request that is neither complete nor already
 * cleared. The work runs while holding the LoadManager's monitor. Each request that gets cleared
 * is then either parked in the tracker's pendingRequests set, if the tracker is paused, or started
 * at once with begin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClearOnToggle implements ToggleListener {
    public final LoadManager lock;
    public final LoadTracker state;

    public ClearOnToggle(LoadManager manager, LoadTracker tracker) {
        this.lock = manager;
        this.state = tracker;
    }

    @Override
    public final void onToggle(boolean enabled) {
        // Turning the toggle off does nothing. Only a change to enabled triggers the restart.
        if (!enabled) {
            return;
        }
        synchronized (this.lock) {
            ArrayList requests = ThreadUtil.toList((Set) this.state.requests);
            int size = requests.size();
            for (int i = 0; i < size; i++) {
                LoadRequest request = (LoadRequest) requests.get(i);
                if (!request.isComplete()) {
                    if (!request.isCleared()) {
                        request.clear();
                        LoadTracker tracker = this.state;
                        // While the tracker is paused, the cleared request waits in
                        // pendingRequests instead of starting now.
                        if (tracker.paused) {
                            ((HashSet) tracker.pendingRequests).add(request);
                        } else {
                            request.begin();
                        }
                    }
                }
            }
        }
    }
}
