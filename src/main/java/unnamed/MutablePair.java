/*
 * A pair of two mutable fields of one type that compares equal, field by field, to another
 * MutablePair or to an androidx Pair.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable public T first;
    @Nullable public T second;

    @Override
    public boolean equals(Object other) {
        if (other instanceof MutablePair<?>) {
            MutablePair<?> holder = (MutablePair<?>) other;
            return areEqual(holder.first, first) && areEqual(holder.second, second);
        }
        if (!(other instanceof Pair<?, ?>)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) other;
        return areEqual(p.first, first) && areEqual(p.second, second);
    }

    private static boolean areEqual(Object a, Object b) {
        // The identity check covers two nulls; a null a with a non-null b is unequal.
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        int firstHash = first == null ? 0 : first.hashCode();
        int secondHash = second == null ? 0 : second.hashCode();
        // Nulls hash as 0, and swapping the fields keeps the hash: hashes 5 and 3 give 6 in either
        // order.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
