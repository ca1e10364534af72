package app.extras;

import core.BaseExtras;

/**
 * A concrete implementation of [BaseExtras] with no additional methods
 */
public final class Extras extends BaseExtras {
    /**
     * The int argument is unused; entries always come from ExtrasDefaults.EMPTY.
     */
    public Extras(int i) {
        this(ExtrasDefaults.EMPTY);
    }

    public Extras(BaseExtras initialExtras) {
        super(2);
        // Copy every entry of the given extras into this instance
        // Existing keys are overwritten; new ones keep the source's order.
        values.putAll(initialExtras.values);
    }
}
