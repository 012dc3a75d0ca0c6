/*
 * Wraps two card render functions with identical signatures as one two-argument composable
 * callback. Kind 0 calls renderContentBanner and any other kind calls invokeStackedActionCard.
 * Each receives the captured action, text, content, modifier, flags and defaults, then the
 * Composer and the second argument unboxed to int.
 */
package programs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import life.league.healthjourney.programs.component.CobrandingBannerKt;
import life.league.healthjourney.programs.library.component.StackedActionCardKt;
import androidx.compose.ui.Modifier;

public final class CardAction implements Function2 {
    public final int kind;
    public final Function0 action;
    public final String text;
    public final Function3 content;
    public final Modifier modifier;
    public final int flags;
    public final int defaults;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, or unboxing throws before
                // rendering.
                return CobrandingBannerKt.renderContentBanner(this.action, this.text, this.content, this.modifier, this.flags, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StackedActionCardKt.invokeStackedActionCard(this.action, this.text, this.content, this.modifier, this.flags, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The kind comes last, after flags and defaults; keeping that order selects the right branch.
     */
    public CardAction(Function0 function0, String str, Function3 function3, Modifier modifier2, int i, int i2, int i3) {
        this.kind = i3;
        this.action = function0;
        this.text = str;
        this.content = function3;
        this.modifier = modifier2;
        this.flags = i;
        this.defaults = i2;
    }
}
