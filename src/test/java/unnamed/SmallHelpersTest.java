/*
 * Tests PlanText, which prefixes a shared current text onto messages, and SpreadableList, which
 * flattens arrays, collections, iterables and iterators into its list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    @Test
    public void planTextsStartWithTheCurrentText() {
        String before = PlanText.getCurrentText();
        // The current text is shared static state, so the finally block restores it for other
        // tests.
        try {
            PlanText.setCurrentText("Beijing ");
            assertEquals("Beijing sunny", PlanText.buildMessage("sunny"));
            assertEquals("Beijing 2", PlanText.buildIndexedMessage(2));
            assertEquals("Beijing -1", PlanText.buildIndexedMessage(-1));
            assertEquals("Beijing ", PlanText.PlanA.getPlanA());
        } finally {
            PlanText.setCurrentText(before);
        }
    }

    @Test
    public void spreadableListSpreadsArraysCollectionsIterablesAndIterators() {
        // The list grows past its initial size of 4 to hold all six values.
        SpreadableList list = new SpreadableList(4);
        list.spread(new Object[] {1, 2});
        list.spread(List.of(3));
        Iterable<Object> iterable = () -> List.<Object>of(4).iterator();
        list.spread(iterable);
        list.spread(List.of(5, 6).iterator());
        // null adds nothing and throws nothing.
        list.spread(null);
        assertEquals(new ArrayList<>(List.of(1, 2, 3, 4, 5, 6)), list.list);
        // Any other type throws, naming its class.
        UnsupportedOperationException refused = assertThrows(UnsupportedOperationException.class, () -> list.spread("x"));
        assertEquals("Don't know how to spread class java.lang.String", refused.getMessage());
    }
}
