/*
 * Provider whose e() builds one of two objects, chosen by the index a and fed by four providers.
 * Index 0 reads a g23, an Executor, a Context and a k10 and returns a zr3 around a tr3. Any other
 * index wraps b through xr5.b instead of reading it, reads c, d and e, and returns a ux4 from the
 * wrapped b, c's value and e's Q().A().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class g04 implements yr5 {
    public final int a;
    public final xr5 b;
    public final ds5 c;
    public final ds5 d;
    public final ds5 e;

    public g04(xr5 firstProvider, xr5 secondProvider, xr5 thirdProvider, Object fourthProvider, int index) {
        this.a = index;
        this.b = firstProvider;
        this.c = secondProvider;
        this.d = thirdProvider;
        // The fourth provider arrives as an Object and is cast, so an argument that is not a ds5
        // fails here with ClassCastException.
        this.e = (ds5) fourthProvider;
    }

    @Override
    public final Object e() {
        switch (this.a) {
            case 0:
                g23 firstValue = (g23) b.e();
                Executor executor = (Executor) c.e();
                Context context = (Context) d.e();
                k10 fourthValue = (k10) e.e();
                return new zr3(executor, new tr3(context, firstValue), fourthValue);
            default:
                // b is passed on wrapped rather than read, unlike the other branch, which calls
                // b.e() directly.
                vr5 lazyValue = xr5.b(b);
                jy4 secondValue = (jy4) c.e();
                ps4 thirdValue = (ps4) d.e();
                ws4 component = (ws4) e.e();
                return new ux4(lazyValue, secondValue, component.Q().A());
        }
    }
}
