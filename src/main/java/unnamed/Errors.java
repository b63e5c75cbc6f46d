package unnamed;

/** Throws for a view that a screen's binding requires and its layout lacks. */
public final class Errors {

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
