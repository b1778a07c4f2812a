/*
 * Checks that each string lookup helper (StringLookup's five methods and the single methods of
 * StringFog, StringDecoder and StringCodec) returns the very same object it is given, by
 * reference.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HiddenStringLookupsTest {
    @Test
    public void everyLookupHandsItsArgumentBack() {
        String s = "x";
        assertSame(s, StringLookup.get(s));
        assertSame(s, StringLookup.lookup(s));
        assertSame(s, StringLookup.decode(s));
        assertSame(s, StringLookup.decrypt(s));
        assertSame(s, StringLookup.resolve(s));
        assertSame(s, StringFog.decrypt(s));
        assertSame(s, StringDecoder.decode(s));
        assertSame(s, StringCodec.decode(s));
    }
}
