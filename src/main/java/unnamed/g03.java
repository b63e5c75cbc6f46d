/*
 * r() puts the two Long fields in a HashMap keyed 0 for h and 1 for i; null values are kept.
 */
package unnamed;

import java.util.HashMap;

public final class g03 extends ym3 {
    public Long h;
    public Long i;

    @Override
    public final HashMap r() {
        HashMap result = new HashMap();
        result.put(0, this.h);
        result.put(1, this.i);
        return result;
    }
}
