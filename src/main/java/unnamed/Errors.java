package unnamed;

/** Throws for a view that a screen's binding requires and its layout lacks. */
public final class Errors {

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
