/*
 * Tracks from system broadcasts whether the screen is in use, and reports that flag as a signal.
 * onReceive sets the flag true on user-present and false on screen-off, and ignores every other
 * action. The three put methods copy the flag into the caller's map under one key, and
 * requestSignals runs a DispatchingCallable built around this receiver on the injected executor.
 * Every read and write of the flag locks on this instance, so the broadcast thread and worker
 * threads see one consistent value.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements PolicyHandler, ExecutionHook {

    public final Context context;
    public final ExecutorService executor;

    /**
     * Starts true, so signals gathered before any broadcast arrives report the screen as on.
     */
    public boolean screenOn = true;

    public ScreenStateReceiver(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final FutureResult requestSignals() {
        DispatchingCallable supplier = new DispatchingCallable(13, this);
        return FutureUtils.submit(supplier, executor);
    }

    @Override
    public final void putInitialSignals(HashMap map) {
        Boolean v;
        synchronized (this) {
            v = screenOn;
        }
        map.put("", v);
    }

    @Override
    public final void putSignals(HashMap map) {
        Boolean v;
        synchronized (this) {
            v = screenOn;
        }
        map.put("", v);
    }

    @Override
    public final void putViewSignals(HashMap map, Context context, View view) {
        Boolean v;
        synchronized (this) {
            v = screenOn;
        }
        map.put("", v);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            synchronized (this) {
                screenOn = true;
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            synchronized (this) {
                screenOn = false;
            }
        }
    }

}
