/*
 * Tests PreferenceCache, which keeps flags and a string value in static fields in front of
 * PreferenceStore. setUp resets those statics so each test starts with an empty cache and
 * needsLoad set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceCacheTest {
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Utils.init comes first so PreferenceStore has an application context before any flag is
        // read or written.
        PreferenceCache.cachedFlagB = false;
        PreferenceCache.cachedValue = null;
        PreferenceCache.needsLoad = true;
    }

    @Test
    public void flagsWrittenThroughTheStoreReadBackAfterTheCacheIsCleared() {
        assertFalse(PreferenceCache.isFlagBEnabled());
        PreferenceCache.setFlagB(true);
        // Clearing the cached flag makes the next read come from the store, so true proves
        // setFlagB persisted the value.
        PreferenceCache.cachedFlagB = false;
        assertTrue(PreferenceCache.isFlagBEnabled());

        PreferenceCache.setPrefA(false);
        assertFalse(PreferenceCache.readPrefA());
        PreferenceCache.setPrefC(true);
        assertTrue(PreferenceCache.isPrefCEnabled());
    }

    @Test
    public void cachedValueLoadsFromTheStoreOnceAfterTheCacheIsCleared() {
        PreferenceCache.setCachedValue("v1");
        PreferenceCache.cachedValue = null;
        assertEquals("v1", PreferenceCache.getCachedValue());

        PreferenceStore.putString(PreferenceCache.prefKeyCached, "v2");
        // Once loaded, the cached value hides a direct store write of v2.
        assertEquals("v1", PreferenceCache.getCachedValue());
        PreferenceCache.cachedValue = null;
        // The store is read only once. After needsLoad has been used up, clearing cachedValue
        // gives null rather than re-reading v2.
        assertNull(PreferenceCache.getCachedValue());
    }
}
