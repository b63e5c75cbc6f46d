/*
 * Shared ErrorHandler whose handle always throws the error that PrefsHelper.newError builds from
 * its first argument.
 */
package unnamed;

public final class ErrorThrower implements ErrorHandler {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        LibraryInit.init("");
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw PrefsHelper.newError(obj);
    }
}
