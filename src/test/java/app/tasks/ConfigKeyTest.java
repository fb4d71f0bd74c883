/*
 * Pins ConfigKey's value semantics: equality needs the float and all three ints to match, and
 * hashCode must give a fixed value and agree with equals so HashMap lookups succeed.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigKeyTest {

    @Test
    public void equalExactlyWhenAllFourFieldsMatch() {
        ConfigKey key = new ConfigKey(1.5f, 1, 2, 3);
        assertEquals(key, new ConfigKey(1.5f, 1, 2, 3));
        assertNotEquals(key, new ConfigKey(2.5f, 1, 2, 3));
        assertNotEquals(key, new ConfigKey(1.5f, 9, 2, 3));
        assertNotEquals(key, new ConfigKey(1.5f, 1, 9, 3));
        assertNotEquals(key, new ConfigKey(1.5f, 1, 2, 9));
        assertNotEquals(key, "key");
    }

    @Test
    public void hashFollowsTheCommentAndFindsMapEntries() {
        // Locks in the exact hash for (0.0f, 1, 2, 3), so any change to the hash formula fails
        // here.
        assertEquals(6496453, new ConfigKey(0.0f, 1, 2, 3).hashCode());
        Map<ConfigKey, String> map = new HashMap<>();
        map.put(new ConfigKey(0.5f, 4, 5, 6), "value");
        assertEquals("value", map.get(new ConfigKey(0.5f, 4, 5, 6)));
        map.put(new ConfigKey(0.0f, 4, 5, 6), "zero");
        // -0.0f must find the entry stored under 0.0f, so equals and hashCode treat the two zeros
        // as the same key.
        assertEquals("zero", map.get(new ConfigKey(-0.0f, 4, 5, 6)));
    }
}
