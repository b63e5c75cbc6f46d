/*
 * Reacts to a remote binder dying, and target is read according to kind. Kind 0 logs the death and
 * clears a tracker's listener list. The other kinds do work only when the holder's callback
 * reference is empty. They then fail every pending completion with a RemoteException, empty the
 * pending list and reset the holder's state under its lock. Otherwise they delegate to
 * Internal.handleLiveCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final int kind;
    public final Object target;

    public BinderDeathHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        int i = this.kind;
        Object obj = this.target;
        // The kind must match the runtime type of target, or the cast in that branch throws
        // ClassCastException. Kind 1 expects a RegistrationHolder, and any value other than 0 or 1
        // expects a ServiceHolder.
        switch (i) {
            case 0:
                Tracker tracker = (Tracker) obj;
                ((StringRef) tracker.logger).log("%s : Binder has died.", (String) tracker.name);
                ArrayList arrayList = (ArrayList) tracker.listeners;
                // Clearing under the list's own monitor keeps it in step with other code that
                // locks the same list.
                synchronized (arrayList) {
                    arrayList.clear();
                }
                return;
            case 1:
                RegistrationHolder registrationHolder = (RegistrationHolder) obj;
                registrationHolder.logger.log("reportBinderDeath");
                // An empty callback reference is read as nothing left to notify, so outstanding
                // requests are failed here.
                if (registrationHolder.callbackRef.get() == null) {
                    registrationHolder.logger.log("%s : Binder has died.", registrationHolder.name);
                    ArrayList pendingRequests = registrationHolder.pendingRequests;
                    int size = pendingRequests.size();
                    for (int index = 0; index < size; index++) {
                        TaskCompletion taskCompletion = ((PendingRequest) pendingRequests.get(index)).completion;
                        // String.valueOf turns a null name into "null", so the message becomes
                        // "null : Binder has died." instead of throwing.
                        String valueOf = String.valueOf(registrationHolder.name);
                        RemoteException exception = new RemoteException(valueOf.concat(" : Binder has died."));
                        // Requests without a completion are skipped, but they are still removed by
                        // the clear that follows.
                        if (taskCompletion != null) {
                            taskCompletion.setException(exception);
                        }
                    }
                    registrationHolder.pendingRequests.clear();
                    synchronized (registrationHolder.lock) {
                        // State is reset only after all pending requests have been failed and
                        // removed.
                        registrationHolder.clearState();
                    }
                    return;
                }
                // A callback is still referenced, so the pending requests are left alone.
                Internal.handleLiveCallback();
                return;
            // Mirrors kind 1 for ServiceHolder, but logs through debug and works on pendingCalls.
            default:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                serviceHolder.logger.debug("reportBinderDeath");
                if (serviceHolder.callbackRef.get() == null) {
                    serviceHolder.logger.debug("%s : Binder has died.", serviceHolder.name);
                    ArrayList pendingCalls = serviceHolder.pendingCalls;
                    int size2 = pendingCalls.size();
                    for (int index2 = 0; index2 < size2; index2++) {
                        TaskCompletion taskCompletion2 = ((PendingCall) pendingCalls.get(index2)).completion;
                        String valueOf2 = String.valueOf(serviceHolder.name);
                        RemoteException exception2 = new RemoteException(valueOf2.concat(" : Binder has died."));
                        if (taskCompletion2 != null) {
                            taskCompletion2.setException(exception2);
                        }
                    }
                    serviceHolder.pendingCalls.clear();
                    synchronized (serviceHolder.lock) {
                        serviceHolder.clearState();
                    }
                    return;
                }
                Internal.handleLiveCallback();
                return;
        }
    }
}
