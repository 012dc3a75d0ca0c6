/*
 * Defers one of two pill-button content calls until a Composer and an Integer arrive. Branch 0
 * calls the content-render function and any other value calls the content function; both get the
 * same three floats and three content lambdas in constructor order.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PillButtonLambda implements Function2 {
    /**
     * Only zero versus non-zero matters, since every non-zero value takes the default call.
     */
    public final int branch;
    public final float sizeOne;
    public final float sizeTwo;
    public final float sizeThree;
    /**
     * The three lambdas are handed on without being invoked here, so when or whether each runs
     * depends on the target.
     */
    public final Function3 contentOne;
    public final Function3 contentTwo;
    public final Function3 contentThree;

    public PillButtonLambda(float sizeOne, float sizeTwo, float sizeThree, Function3 contentOne, 
                     Function3 contentTwo, Function3 contentThree, int branch) {
        this.branch = branch;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
        this.sizeThree = sizeThree;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.contentThree = contentThree;
    }

    @Override
    public final Object invoke(Object input, Object state) {
        switch (this.branch) {
            case 0: {
                return PillButtonKt.callPillButtonContentRender(
                        this.sizeOne, this.sizeTwo, this.sizeThree, 
                        this.contentOne, this.contentTwo, this.contentThree, 
                        (Composer) input, (Integer) state);
            }
            default: {
                return PillButtonKt.callPillButtonContent(
                        this.sizeOne, this.sizeTwo, this.sizeThree, 
                        this.contentOne, this.contentTwo, this.contentThree, 
                        (Composer) input, (Integer) state);
            }
        }
    }
}
