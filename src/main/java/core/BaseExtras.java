/*
 * Keeps extras in a LinkedHashMap, so iterating returns entries in first-insertion order.
 */
package core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extras held as entries in insertion order. */
public abstract class BaseExtras {
    public final Map values;

    public BaseExtras(int capacity) {
        this.values = new LinkedHashMap(capacity);
    }
}
