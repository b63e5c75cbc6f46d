/*
 * Performs one of four cleanup or notification steps on a shared Session when run, with the step
 * fixed when the runnable is built.
 */
package unnamed;

// Runs one of several session actions, selected by actionId.
public final class CleanupRunnable implements Runnable {
    public final int actionId;
    public final Session session;

    public CleanupRunnable(final Session s, int actionId) {
        this.actionId = actionId;
        this.session = s;
    }

    @Override
    public final void run() {
        Session s = this.session;
        switch (this.actionId) {
            // Close all channels and release the pooled connection
            case 0: {
                for (Channel ch : s.channels) {
                    ch.setClosed(true);
                    // The pending result is cleared only together with a pending task.
                    if (ch.pendingTask != null) {
                        ch.pendingTask = null;
                        ch.pendingResult = null;
                    }
                }
                ConnectionPool pool = s.pool;
                Connection conn = (Connection) pool.connection;
                // Release runs only for a present connection, and the field is then set to null so
                // a second run finds nothing to release; the lease is cleared either way.
                if (conn != null) {
                    conn.release();
                    pool.connection = null;
                }
                pool.lease = null;
                break;
            }
            case 1: {
                // The callback fires only while the session is not marked closed.
                if (!s.closed) {
                    s.callback.onClosed(s);
                }
                break;
            }
            case 2: {
                s.flushed = true;
                break;
            }
            default: {
                s.flush();
                break;
            }
        }
    }
}
