/*
 * Supplies one shared BaseExtras instance, created empty with capacity zero.
 */
package app.extras;

import core.BaseExtras;

/** Default extras. */
public final class ExtrasDefaults {
    public static final BaseExtras EMPTY = new BaseExtras(0) {
    };
}
