/*
 * Holds a text, a color and an r0_2 style. As a three-argument composable function, it forwards
 * them with the caller's scope, Composer and Integer to either an action-row label function or a
 * text button content function.
 */
package life.league.genesis.commons.compose.component.row;

import i0.b0_2;
import i0.j2_2;

import androidx.compose.runtime.Composer;

import k3.r0_2;

import life.league.genesis.commons.compose.component.text.ExpandableTextKt;

import kotlin.jvm.functions.Function3;

public final class ActionRowLambda implements Function3 {

    // Selects which composable invoke renders
    public final int variant;
    public final String text;
    public final long color;
    public final r0_2 style;

    public ActionRowLambda(String text, long color, r0_2 style, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 expects a b0_2 scope as its first argument and every other variant a j2_2;
        // passing the wrong scope type for the variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    b0_2 rowScope = (b0_2) obj;
                    Composer composer = (Composer) obj2;
                    // Unboxing the Integer throws NullPointerException if obj3 is null.
                    int intValue = (Integer) obj3;
                    return ActionRowKt.actionRowLabelContent(this.text, this.color, this.style, rowScope, composer, intValue);
                }
            default:
                {
                    j2_2 boxScope = (j2_2) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return ExpandableTextKt.textButtonContent(this.text, this.color, this.style, boxScope, composer, intValue);
                }
        }
    }
}
