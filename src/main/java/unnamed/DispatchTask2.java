/*
 * Defers a dispatch call: the constructor captures every argument, and run() later casts the
 * owner's session callbacks to DispatchCallbacks and calls one of two dispatch methods with them.
 */
package unnamed;

import android.util.Pair;

/**
 * Forwards the paired index and key to the owner's callbacks.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * 0 selects dispatchFirst; any other value selects dispatchSecond.
     */
    public final int kind;
    /**
     * run() casts first to Integer and second to DispatchKey, so other types throw
     * ClassCastException and a null first fails on unboxing.
     */
    public final Pair args;
    public final DispatchOwner owner;
    public final DispatchListener listener;
    public final DispatchToken token;

    public DispatchTask2(DispatchOwner owner, Pair pair, DispatchListener listener, DispatchToken token, int i) {
        this.kind = i;
        this.owner = owner;
        this.args = pair;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public final void run(){
        // The callbacks are looked up through owner.session when run() executes, not when the task
        // is built.
        switch (this.kind) {
            case 0:
                ((DispatchCallbacks) this.owner.session.callbacks).dispatchFirst(((Integer) this.args.first).intValue(), (DispatchKey) this.args.second, this.listener, this.token);
                return;
            default:
                ((DispatchCallbacks) this.owner.session.callbacks).dispatchSecond(((Integer) this.args.first).intValue(), (DispatchKey) this.args.second, this.listener, this.token);
                return;
        }
    }

}
