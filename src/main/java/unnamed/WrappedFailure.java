/*
 * A BaseFailure subclass that only forwards a message and a cause.
 */
package unnamed;

public final class WrappedFailure extends BaseFailure {
    public WrappedFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
