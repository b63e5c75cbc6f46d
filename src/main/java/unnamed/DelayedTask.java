/*
 * Packs three delayed actions into one Runnable, chosen by which constructor was used. Kind 0
 * calls runDelayed on a ScheduledComponent, and kind 1 advances a DelayedHost's controller. Kind 2
 * runs the service hub's scheduler and then clears the timer's pending field. The timeout given at
 * construction is passed to whichever action runs.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long timeout;
    public final Object target;
    public DelayedTask(ScheduledComponent component, long l) {
        this.kind = 0;
        this.timeout = l;
        // Calling getClass() acts as a null check, so a null component fails here rather than
        // later when the task runs.
        component.getClass();
        this.target = component;
    }
    public DelayedTask(DelayedHost host, long l) {
        this.kind = 1;
        this.target = host;
        this.timeout = l;
    }
    public DelayedTask(PendingTimer timer, long l) {
        this.kind = 2;
        this.timeout = l;
        timer.getClass();
        this.target = timer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((ScheduledComponent) this.target).runDelayed(this.timeout);
                return;
            }
            case 1: {
                DelayedHost host = (DelayedHost) this.target;
                host.controller.advance(this.timeout, true);
                return;
            }
            default: {
                PendingTimer timer = (PendingTimer) this.target;
                ScheduledComponent component = ((ServiceHub) timer.service).scheduler;
                ServiceHub.ensureComponent(component);
                component.runScheduled(this.timeout);
                // Runs only after runScheduled returns, so pending is cleared only once the
                // scheduled work is done.
                timer.pending = null;
                return;
            }
        }
    }
}
