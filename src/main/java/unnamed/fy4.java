/*
 * Message type with one shared default instance, which is registered with h76 when the class
 * loads. f(i) switches on i - 1 and returns byte 1, an o96 built from the default instance, a
 * fresh instance, a q84 around the default, or the default itself.
 */
package unnamed;

public final class fy4 extends h76 {
    private static final fy4 zzb;
    private int zzd;
    private int zze;
    private int zzf;

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", pm0.C, "", ic0.C};
                return new o96(zzb, "", objArr);
            case 3:
                return new fy4();
            case 4:
                return new q84(zzb);
            case 5:
                return zzb;
            default:
                // Any other i, including 2, ends here with a NullPointerException.
                throw null;
        }
    }

    static {
        fy4 defaultInstance = new fy4();
        zzb = defaultInstance;
        h76.k(fy4.class, defaultInstance);
    }
}
