/*
 * Passes an IBinder, a descriptor string and an int up to ee2.
 */
package unnamed;

import android.os.IBinder;

public final class fz2 extends ee2 implements un0 {
    public fz2(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
