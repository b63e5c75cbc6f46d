package unnamed;

public final class Waiter {
    /**
     * The sentinel uses the int constructor, so it never records a thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    /**
     * Records the calling thread, so waiters must be created on the thread that will wait.
     */
    public Waiter() {
        FutureState.helper.setWaiterThread(this, Thread.currentThread());
    }

    /** Creates a waiter that does not record the current thread. */
    public Waiter(int i) {}
}
