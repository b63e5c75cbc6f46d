package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagState {
    public boolean flag = false;
    public boolean pending = false;

    public float progress = 0.0F;

    /**
     * Starts false, so resolveFlag returns the caller's snapshot until something sets it.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    /** Returns the stored flag once enabled, otherwise the given value. */
    public final synchronized boolean resolveFlag(boolean flagSnapshot) {
        return enabled.get() ? flag : flagSnapshot;
    }
}
