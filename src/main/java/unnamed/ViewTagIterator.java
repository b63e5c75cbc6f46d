/*
 * Abstract base with two roles chosen by the constructor. Built from an ArrayMapCollection, it
 * positions itself on the map's slots, skips slots whose marker is negative, and remembers the
 * last returned position for remove. remove throws ConcurrentModificationException when the map's
 * modCount has moved away from the count this object recorded. Built from a Class and three ints,
 * the same fields instead hold a tag key, a value type, a change code and a minimum SDK level. In
 * that role setTagValue stores a value on a View through the subclass's writeTag or, on older
 * SDKs, in a view tag with an accessibility notification. Subclasses supply reading, writing and
 * comparing tag values.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.io.Serializable;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
    /**
     * Holds an ArrayMapCollection or a Class depending on the constructor; each method casts it to
     * the type its role needs, so a method of the other role throws ClassCastException.
     */
    public final Serializable collection;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    public ViewTagIterator(ArrayMapCollection map) {
        // Acts as a null check: a null map throws NullPointerException before any field is set.
        map.getClass();
        this.collection = map;
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        // Moves index to the first slot with a non-negative marker so that hasNext describes a
        // real entry.
        skipEmptySlots();
    }

    public abstract void writeTag(View view, Object obj);

    public abstract Object readTag(View view);

    public boolean hasNext() {
        // True while index is below the map's length; skipped slots are already behind index, so
        // it points at a non-negative slot or at length.
        return this.index < ((ArrayMapCollection) this.collection).length;
    }

    public void remove() {
        ArrayMapCollection map = (ArrayMapCollection) this.collection;
        checkForComodification();
        // lastReturned is -1 before anything is returned and again after each remove, so a second
        // remove in a row reaches the failure below.
        if (this.lastReturned != -1) {
            map.checkMutable();
            map.removeAt(this.lastReturned);
            this.lastReturned = -1;
            // Records the map's modCount after the removal, so a change made by this removal is
            // not later treated as a concurrent one.
            this.expectedModCount = map.modCount;
            return;
        }
        StateChecks.fail("Call next() before removing element from the iterator.");
    }

    public abstract boolean valuesEqual(Object value, Object other);

    public void checkForComodification() {
        if (((ArrayMapCollection) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmptySlots() {
        while (true) {
            int i = this.index;
            Serializable serializable = this.collection;
            ArrayMapCollection map = (ArrayMapCollection) serializable;
            // Stops at the end or at a non-negative slot; for example, markers [-1, -1, 4] move
            // index from 0 to 2.
            if (i >= map.length || map.slots[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    /**
     * In this role index is the tag key, collection the expected value type, expectedModCount the
     * change code passed to notifyStateChanged, and lastReturned the minimum SDK level for
     * writeTag.
     */
    public ViewTagIterator(int index, Class collection, int expectedModCount, int lastReturned) {
        this.index = index;
        this.collection = collection;
        this.expectedModCount = expectedModCount;
        this.lastReturned = lastReturned;
    }

    public void setTagValue(View view, Object value) {
        // On SDK level lastReturned or newer the subclass writes the value directly and nothing
        // else happens.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            writeTag(view, value);
            return;
        }
        // Below the required SDK the value is kept in a view tag and the change is announced to accessibility.
        DelegateAdapter acc = null;
        Object current;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            current = readTag(view);
        } else {
            // Reads the tag stored under key index; a value that is not of the expected type
            // counts as absent.
            current = view.getTag(this.index);
            if (!((Class) collection).isInstance(current)) {
                current = null;
            }
        }
        if (valuesEqual(current, value)) {
            // An existing wrapper's compat delegate is reused, a plain framework delegate is
            // wrapped, and with no delegate a new empty adapter is created, so the view ends up
            // with an adapter-backed delegate before the tag is written.
            View.AccessibilityDelegate accessibilityDelegate = ViewHelpers.getDelegate(view);
            if (accessibilityDelegate != null) {
                if (accessibilityDelegate instanceof AccessibilityDelegateWrapper) {
                    acc = ((AccessibilityDelegateWrapper) accessibilityDelegate).compat;
                } else {
                    acc = new DelegateAdapter(accessibilityDelegate);
                }
            }
            ViewHelpers.setDelegate(view, acc == null ? new DelegateAdapter() : acc);
            view.setTag(this.index, value);
            ViewHelpers.notifyStateChanged(view, this.expectedModCount);
        }
    }
}
