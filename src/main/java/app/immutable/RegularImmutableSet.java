/*
 * A hash set of non-null elements backed by two arrays. elements holds the members in order for
 * iteration and copying, and table is an open-addressing table indexed through mask. The hash code
 * is passed in by the creator rather than computed here. Iteration goes through an immutable list
 * view over the first size entries of elements. EMPTY uses one zero-length array for both roles.
 */
package app.immutable;

final class RegularImmutableSet<E> extends ImmutableSet<E> {

    private static final Object[] EMPTY_ELEMENTS = new Object[0];

    static final RegularImmutableSet<Object> EMPTY =
        new RegularImmutableSet<Object>(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);

    @SuppressWarnings("serial")
    final transient Object[] elements;
    private final transient int hashCode;
    final transient Object[] table;

    private final transient int mask;
    private final transient int size;

    RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.table;
        // Null is never a member. EMPTY's table has length zero, so probing it would index past
        // its end.
        if (target == null || table.length == 0) {
            return false;
        }
        // Probing starts at Hashing.smear(target) and steps forward, wrapping through mask, so
        // mask must keep every index inside table. The loop ends only on a match or a null slot,
        // so the table needs at least one empty slot.
        for (int i = Hashing.smear(target); ; i++) {
            i &= mask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    int internalLength() {
        return size;
    }

    @Override
    int internalOffset() {
        return 0;
    }

    @Override
    Object[] internalArray() {
        return elements;
    }

    @Override
    public int size() {
        return size;
    }

    // The hash code is precomputed and kept in a field.
    @Override
    boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return asList().iterator();
    }

    @Override
    ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(elements, size);
    }
}
