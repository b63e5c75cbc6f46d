/*
 * Holds a lower and an upper long bound and exports them as a map.
 */
package unnamed;

import java.util.HashMap;

public final class TimeRangeMap extends MapConvertible {
    public long lowerBound;
    public long upperBound;

    @Override
    public final HashMap toMap() {
        // Keys are the boxed integers 0 and 1, not names. For bounds 10 and 20 the map is {0=10,
        // 1=20}.
        HashMap hashMap = new HashMap();
        hashMap.put(0, Long.valueOf(this.lowerBound));
        hashMap.put(1, Long.valueOf(this.upperBound));
        return hashMap;
    }
}
