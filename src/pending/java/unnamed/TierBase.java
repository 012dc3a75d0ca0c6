/*
 * An abstract parent that only forwards its tier number to the a_2 superclass constructor.
 */
package unnamed;

public abstract class TierBase extends android.support.v4.media.session.a_2 {

    public TierBase(int tier) {
        super(tier);
    }

}
