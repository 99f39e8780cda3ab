/*
 * An immutable set with exactly one element, which the constructor passes through
 * Preconditions.checkNotNull so every member can use it directly. Its hash code equals the
 * element's, which matches the sum-of-hashes rule for a one-element set. toString wraps the
 * element's text in brackets.
 */
package app.immutable;

import checks.Preconditions;

final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    final transient E element;

    SingletonImmutableSet(E element) {
        this.element = Preconditions.checkNotNull(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // A null target gives false by the equals contract.
        return element.equals(target);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(element);
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        String contents = element.toString();
        // The capacity is the element text plus two brackets, for example 3 for the text "a".
        return new StringBuilder(String.valueOf(contents).length() + 2)
            .append('[')
            .append(contents)
            .append(']')
            .toString();
    }
}
