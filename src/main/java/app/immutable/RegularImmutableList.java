/*
 * An immutable list backed by an array and an element count, where only the first count slots of
 * elements belong to the list. EMPTY uses a zero-length array. The internal accessors expose that
 * array with offset 0 and length count.
 */
package app.immutable;

import java.util.Objects;

import checks.Preconditions;

class RegularImmutableList<E> extends ImmutableList<E> {

    static final ImmutableList<Object> EMPTY =
        new RegularImmutableList<>(new Object[0], 0);

    @SuppressWarnings("serial")
    final transient Object[] elements;
    private final transient int count;

    RegularImmutableList(Object[] storage, int size) {
        this.elements = storage;
        this.count = size;
    }

    @Override
    public int size() {
        return count;
    }

    /**
     * Returns the next free index in dst. For example, offset 3 with count 4 fills slots 3 to 6
     * and returns 7.
     */
    @Override
    int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, count);
        return offset + count;
    }

    @Override
    Object[] internalArray() {
        return elements;
    }

    @Override
    int internalLength() {
        return count;
    }

    @Override
    int internalOffset() {
        return 0;
    }

    @Override
    public E get(int index) {
        // Bounds are checked against count, not elements.length. A null slot inside the range
        // makes requireNonNull throw instead of returning null.
        Preconditions.checkElementIndex(index, count);
        return (E) Objects.requireNonNull(elements[index]);
    }
}
