/*
 * Holds a String, an untyped position slot, a long and a branch, then on a three-argument invoke
 * calls the link-icon function for branch 0 or the pill-text function for any other branch. The
 * position slot is cast to Integer for branch 0 and to String otherwise, so the constructor must
 * receive the type its branch expects.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import i0.j2_2;
import kotlin.jvm.functions.Function3;

public final class LinkPillLambda implements Function3 {
    public final int branch;
    public final String value;
    public final Object position;
    public final long color;

    public LinkPillLambda(String value, Object position, long color, int branch) {
        this.branch = branch;
        this.value = value;
        this.position = position;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.branch) {
            case 0: {
                Integer position = (Integer) this.position;
                String value = (String) arg0;
                return LinkButtonKt.drawLinkIcon(
                        this.value, position, this.color, value, (Composer) arg1, (Integer) arg2);
            }
            // Here the first runtime argument is cast to j2_2 instead of String, so callers pass
            // different first arguments per branch.
            default: {
                String value = (String) this.position;
                return PillButtonKt.renderPillText(
                        this.value, value, this.color, (j2_2) arg0, (Composer) arg1, (Integer) arg2);
            }
        }
    }
}
