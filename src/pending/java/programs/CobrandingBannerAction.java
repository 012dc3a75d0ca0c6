/*
 * Wraps two content functions taking an action, a three-argument content lambda and a string as
 * one two-argument composable callback. Kind 0 renders the subtitle content and any other kind the
 * stacked card content.
 */
package programs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import life.league.healthjourney.programs.component.CobrandingBannerKt;
import life.league.healthjourney.programs.library.component.StackedActionCardKt;

public final class CobrandingBannerAction implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function3 content;
    public final String text;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches need a non-null Integer second argument.
                return CobrandingBannerKt.renderSubtitleContent(this.action, this.content, this.text, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StackedActionCardKt.invokeStackedActionCardContent(this.action, this.content, this.text, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Constructor order differs from invoke's: content comes before text, and kind last.
     */
    public CobrandingBannerAction(Function0 function0, Function3 function3, String str, int i) {
        this.kind = i;
        this.action = function0;
        this.content = function3;
        this.text = str;
    }
}
