/*
 * Checks that MutablePair equals an androidx Pair or another MutablePair holding the same two
 * values, null included, and shares Pair's hashCode. Any other type, such as a String, is unequal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import org.junit.Test;

public class MutablePairTest {
    @Test
    public void equalsAndHashCodeMatchAnAndroidxPairOrAHolderOfTheSameValues() {
        MutablePair<String> holder = new MutablePair<>();
        holder.first = "a";
        holder.second = null;
        Pair<String, String> same = Pair.create("a", null);
        assertTrue(holder.equals(same));
        assertEquals(same.hashCode(), holder.hashCode());
        assertFalse(holder.equals(Pair.create("a", "b")));
        assertFalse(holder.equals("a"));
        // twin never assigns second, yet equals holder, whose second was set to null explicitly.
        MutablePair<String> twin = new MutablePair<>();
        twin.first = "a";
        assertTrue(holder.equals(holder));
        assertTrue(holder.equals(twin));
    }
}
