package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A pair of values: a juz number and its name, or a start page and such a pair. */
public final class SurahPair {
    public final Object first;
    public final Object second;

    public SurahPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** A map from each pair's first value to its second, in the order the pairs are given. */
    public static Map<Object, Object> mapOf(SurahPair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (SurahPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
