/*
 * Checks that Extras starts empty and that copying keeps every entry in its original order.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.ArrayList;

import org.junit.Test;

public class ExtrasTest {
    @Test
    public void copiesEntriesInOrder() {
        assertTrue(new Extras(0).values.isEmpty());
        Extras source = new Extras(0);
        source.values.put("b", 2);
        source.values.put("a", 1);
        Extras copy = new Extras(source);
        // The keys were put as b then a, so the copy must keep that order rather than sort them.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(copy.values.keySet()));
        assertEquals(1, copy.values.get("a"));
    }
}
