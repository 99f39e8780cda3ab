/*
 * Shared equals and hashCode logic for Set implementations under the java.util.Set contract. Two
 * sets are equal when they have the same size and one contains all of the other's elements. The
 * hash is the sum of the element hashes.
 */
package app.immutable;

import java.util.Set;

public final class Sets
{
    static boolean equalsImpl(Set<?> thisSet, Object object) {
        if (thisSet == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> that = (Set<?>) object;
            try {
                // Equal sizes plus containsAll in one direction are enough for set equality,
                // because neither set holds duplicates.
                return thisSet.size() == that.size() && thisSet.containsAll(that);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    static int hashCodeImpl(Set<?> s) {
        int hashCode = 0;
        for (Object o : s) {
            // A null element adds 0. The sum may overflow, and int arithmetic wraps it.
            hashCode += o != null ? o.hashCode() : 0;
            hashCode = ~~hashCode;
        }
        return hashCode;
    }
}
