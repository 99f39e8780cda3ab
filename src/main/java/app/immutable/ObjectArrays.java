/*
 * Array helpers that build arrays whose runtime component type matches a given array. Callers get
 * a T[] of that class rather than an Object[].
 */
package app.immutable;

import java.lang.reflect.Array;
import java.util.Arrays;

final class ObjectArrays {
    static <T> T[] copyOfRange(Object[] original, int from, int to, T[] newType) {
        return (T[]) Arrays.copyOfRange(original, from, to, newType.getClass());
    }

    static <T> T[] newArray(T[] reference, int length) {
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }
}
