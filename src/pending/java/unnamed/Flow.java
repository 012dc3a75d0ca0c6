/*
 * Adds nothing to its tier parent; the shared INSTANCE uses tier 1.
 */
package unnamed;

public final class Flow extends TierBase {

    public static final Flow INSTANCE = new Flow(1);

    public Flow(int tier) {
        super(tier);
    }
}
