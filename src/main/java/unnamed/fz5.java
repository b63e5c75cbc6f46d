/*
 * Message type with one shared default instance, which is registered with h76 when the class
 * loads. It holds an int and the wy5 and bz5 sub-messages. f(i) switches on i - 1 and returns byte
 * 1, an o96 from the default, a fresh instance, an sx5 around the default, or the default.
 */
package unnamed;

public final class fz5 extends h76 {
    private static final fz5 zzb;
    private int zzd;
    private wy5 zze;
    private bz5 zzf;

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return new o96(zzb, "", objArr);
            case 3:
                return new fz5();
            case 4:
                return new sx5(zzb);
            case 5:
                return zzb;
            default:
                // Any other i, including 2, ends here with a NullPointerException.
                throw null;
        }
    }

    static {
        fz5 defaultInstance = new fz5();
        zzb = defaultInstance;
        h76.k(fz5.class, defaultInstance);
    }
}
