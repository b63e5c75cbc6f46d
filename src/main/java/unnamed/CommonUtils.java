package unnamed;

/** Small text helpers of the screens. */
public final class CommonUtils {
    private CommonUtils() {
    }

    // withPrefix(7, "0") gives "07".
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
