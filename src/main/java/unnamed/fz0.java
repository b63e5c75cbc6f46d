/*
 * Iterates an iz0 by index, and u chooses what next returns: 0 gives a gz0 for the position, 1
 * gives the slot from the map's q array, and any other value gives the slot from its r array. All
 * branches follow the same steps. q is the next index to hand out and r remembers the index just
 * returned. Once q reaches the map's v, qr0.a() is called and null is returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class fz0 extends hz0 implements Iterator, cs0 {
    public final int u;

    public fz0(iz0 map, int kind) {
        super(map);
        this.u = kind;
    }

    @Override
    public final Object next() {
        switch (this.u) {
            case 0:
                a();
                iz0 arrayMapCollection = (iz0) this.t;
                int currentIndex = this.q;
                if (currentIndex < arrayMapCollection.v) {
                    // Example: with v = 3 and q = 2, slot 2 is returned, q becomes 3 and r becomes
                    // 2; the next call finds 3 not below 3.
                    this.q = currentIndex + 1;
                    this.r = currentIndex;
                    Object entry = new gz0(arrayMapCollection, currentIndex);
                    d();
                    return entry;
                }
                qr0.a();
                return null;
            case 1:
                a();
                iz0 arrayMapCollection2 = (iz0) this.t;
                int currentIndex2 = this.q;
                if (currentIndex2 < arrayMapCollection2.v) {
                    this.q = currentIndex2 + 1;
                    this.r = currentIndex2;
                    Object key = arrayMapCollection2.q[this.r];
                    d();
                    return key;
                }
                qr0.a();
                return null;
            default:
                a();
                iz0 arrayMapCollection3 = (iz0) this.t;
                int currentIndex3 = this.q;
                if (currentIndex3 < arrayMapCollection3.v) {
                    this.q = currentIndex3 + 1;
                    this.r = currentIndex3;
                    // requireNonNull throws NullPointerException if the map's r array is null.
                    Object v = ((Object[]) Objects.requireNonNull(arrayMapCollection3.r))[this.r];
                    d();
                    return v;
                }
                qr0.a();
                return null;
        }
    }
}
