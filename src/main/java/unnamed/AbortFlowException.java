/*
 * Signals that a flow collection was cut short on purpose, recording which flow did it, and skips
 * the stack trace since only the signal matters.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.Flow;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Flow owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
