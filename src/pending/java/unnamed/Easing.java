/*
 * A tier subclass with no state of its own; its shared INSTANCE is built with tier 1.
 */
package unnamed;

public final class Easing extends TierBase {

    public static final Easing INSTANCE = new Easing(1);

    public Easing(int tier) {
        super(tier);
    }
}
