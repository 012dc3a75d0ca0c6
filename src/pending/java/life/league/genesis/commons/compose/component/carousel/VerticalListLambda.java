/*
 * Wraps a Modifier, an item spacing and a Function3 content lambda as a Function3 of a b0_2 scope,
 * a Composer and an Integer changed value. invoke forwards the three captured values, then the
 * three arguments, to verticalListContent for kind 0 and to verticalListBodyContent for any other
 * kind.
 */
package life.league.genesis.commons.compose.component.carousel;

import i0.b0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class VerticalListLambda implements Function3 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    /**
     * Passed first to both targets, ahead of the spacing and the content lambda.
     */
    public final Modifier $contentPadding;
    public final float $itemSpacing;
    public final Function3 $content;

    public VerticalListLambda(Modifier contentPadding, float itemSpacing, Function3 content, int kind) {
        this.kind = kind;
        this.$contentPadding = contentPadding;
        this.$itemSpacing = itemSpacing;
        this.$content = content;
    }

    /**
     * Arguments are cast inside each branch, so only the selected branch's casts run; a null
     * changedArg throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                b0_2 layoutScope = (b0_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return VerticalListKt.verticalListContent(this.$contentPadding, this.$itemSpacing, this.$content, layoutScope, composer, intValue);
            }
            default: {
                b0_2 layoutScope = (b0_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return VerticalListKt.verticalListBodyContent(this.$contentPadding, this.$itemSpacing, this.$content, layoutScope, composer, intValue);
            }
        }
    }
}
