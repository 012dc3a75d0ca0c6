/*
 * Wraps a captured string and flag as a one-argument function that forwards to one of three
 * targets. Variants 0 and 1 go to two semantics-building bodies for text input with selection,
 * which receive a SemanticsScope. Any other variant goes to a draw-with-cache body that receives a
 * SideEffectFactory. The three-argument constructor takes the variant directly, while the
 * two-argument one always fixes variant 2.
 */
package life.league.genesis.core.component.input.text;

import draw.SideEffectFactory;

import kotlin.jvm.functions.Function1;

import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;

import semantics.SemanticsScope;

public final class TextInputBlockAdapter implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final String text;
    public final boolean flag;

    public TextInputBlockAdapter(int i, String str, boolean z) {
        this.variant = i;
        this.text = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GenesisTextInputKt.textInputWithSelection$lambda$4$lambda$3(this.text, this.flag, (SemanticsScope) obj);
            case 1:
                return GenesisTextInputKt.textInputWithSelection$lambda$10$lambda$9(this.text, this.flag, (SemanticsScope) obj);
            // Variant 2, and any value other than 0 and 1, passes flag before text, the reverse of
            // the two semantics targets.
            default:
                SideEffectFactory drawWithCache = (SideEffectFactory) obj;
                return ActivityToolboxHeaderComponentKt.drawWithCache(this.flag, this.text, drawWithCache);
        }
    }

    public TextInputBlockAdapter(boolean flag, String text) {
        this.variant = 2;
        this.flag = flag;
        this.text = text;
    }
}
