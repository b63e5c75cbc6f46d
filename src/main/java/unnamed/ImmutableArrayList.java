/*
 * An immutable list over the first length slots of a backing array, always starting at offset 0.
 * EMPTY is a shared zero-length instance. Slots past length cannot be reached through get or
 * copyInto.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableCollectionBase {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public ImmutableArrayList(Object[] array, int length) {
        super(1);
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] dest) {
        // Copies length elements to the start of dest and returns that count; dest must hold at
        // least length slots.
        System.arraycopy(this.array, 0, dest, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not against the array's size, so spare capacity
        // stays hidden; null elements are rejected after the check.
        Utils.checkElementIndex(index, this.length);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, not a copy.
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }

}
