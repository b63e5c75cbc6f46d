/*
 * Pairs a flag with an optional Throwable. When m0.t is false, d and c are preset cause-free
 * instances with flags false and true; otherwise both stay null.
 */
package unnamed;

public final class g0 {
    public static g0 d;
    public static g0 c;
    public final boolean a;
    public final Throwable b;

    static {
        if (m0.t) {
            d = null;
            c = null;
        } else {
            d = new g0(null, false);
            c = new g0(null, true);
        }
    }

    public g0(Throwable cause, boolean flag) {
        this.a = flag;
        this.b = cause;
    }
}
