/*
 * Reacts to snapshot, attach and timing hooks by recording a stop timestamp while tracking is on.
 * addTimings also writes the elapsed time and the last recorded value into the caller's map.
 * startVpnCheck runs a check task on the supplied executor from API 30 up and returns its future;
 * below that it returns an already-completed result. Each method here touches the timing fields
 * only inside synchronized(this), so calls from different threads see consistent values.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnUsageTracker implements PolicyHandler, ExecutionHook {
    public static final String[] VPN_PERMISSIONS = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};
    public final Context context;
    public final ExecutorService executor;
    public long startedAt = 0;
    public long stoppedAt = 0;
    /**
     * -1 means nothing recorded; addTimings reports the value and then resets it to -1, so each
     * recorded value is reported once.
     */
    public long lastRecordedAt = -1;
    /**
     * While false, markStopTime does nothing and addTimings reports the elapsed time as -1.
     */
    public boolean tracking = false;

    public VpnUsageTracker(Context context, ExecutorService executor, String[] permissions) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final FutureResult startVpnCheck() {
        // Below API 30 no task is scheduled and the caller gets a ready result.
        if (Build.VERSION.SDK_INT < 30) {
            return CompletedFuture.DONE;
        }

        // Executors.callable turns the task into a callable with a null result; the same future is
        // executed and returned, so the caller can wait on the task.
        VpnCheckTask task = new VpnCheckTask(14, this);
        ExecutableFuture futureTask =
                new ExecutableFuture(
                        Executors.callable(task, null));
        executor.execute(futureTask);
        return futureTask;
    }

    @Override
    public final void onSnapshot(HashMap map) {
        markStopTime();
    }

    @Override
    public final void addTimings(HashMap map) {
        // Refreshes stoppedAt first so the elapsed time runs up to this call; for example, a start
        // at 1000 and a call at 4500 give 3500.
        markStopTime();
        long elapsed;
        long recorded;
        synchronized (this) {
            if (tracking) {
                elapsed = stoppedAt - startedAt;
            } else {
                elapsed = -1;
            }
        }
        map.put("", elapsed);
        // Read and reset happen under one lock, so a value written concurrently cannot slip in
        // between them and be lost.
        synchronized (this) {
            recorded = this.lastRecordedAt;
            this.lastRecordedAt = -1;
        }
        map.put("", recorded);
    }

    @Override
    public final void onAttach(HashMap map, Context context, View view) {
        markStopTime();
    }

    /**
     * Overwrites on every call while tracking, so stoppedAt holds the latest hook time, not the
     * first.
     */
    public final void markStopTime() {
        synchronized (this) {
            if (tracking) {
                stoppedAt = System.currentTimeMillis();
            }
        }
    }
}
