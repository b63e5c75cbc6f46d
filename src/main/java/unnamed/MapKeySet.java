/*
 * Presents the keys of an IndexedArrayMap as a Set that reads and writes the map directly.
 * Removals, retainAll and clear change the map, while add and addAll throw. equals and hashCode
 * follow the Set contract: equal when sizes match and every key is contained, and the hash is the
 * sum of the key hashes, with null counting 0.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedArrayMap map;

    public MapKeySet(IndexedArrayMap map) {
        this.map = map;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    public final boolean equals(Object obj) {
        IndexedArrayMap map = this.map;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // A set whose contains rejects these keys with a null or cast exception is treated
                // as not equal rather than throwing.
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    public final int hashCode() {
        IndexedMapBase map = this.map;
        int i = 0;
        for (int i2 = map.size - 1; i2 >= 0; i2--) {
            Object key = map.keyAt(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    public final boolean remove(Object obj) {
        IndexedMapBase map = this.map;
        // A negative index means the key is absent, so nothing is removed.
        int index = map.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public final boolean retainAll(Collection collection) {
        IndexedMapBase map = this.map;
        int i = map.size;
        // Walking from the end keeps removeAt from shifting indexes still to be visited: keys a,
        // b, c with {a} retained remove index 2, then index 1, and size going from 3 to 1 returns
        // true.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(map.keyAt(i2))) {
                map.removeAt(i2);
            }
        }
        return i != map.size;
    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray(Object[] objArr) {
        IndexedMapBase map = this.map;
        int i = map.size;
        if (objArr.length < i) {
            // A new array of the same component type is made only when the given one is too small.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        // With room to spare, the slot after the last key is set to null: length 5 with 3 keys
        // nulls slot 3.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    public final Object[] toArray() {
        IndexedMapBase map = this.map;
        int i = map.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        return objArr;
    }
}
