/*
 * Draws one character with a FadingTextKt composable, picking between two forms by the selector
 * and passing the captured symbol, delay, length and style, plus the composer and change flags,
 * straight through.
 */
package life.league.genesis.commons.compose.animations;

import k3.r0_2;

import kotlin.jvm.functions.Function2;

/**
 * Repeats a FadingTextKt character composable with the captured symbol, delay, length and style.
 */
public final class FadingTextAnimation implements Function2 {
    // Selects which FadingTextKt composable is re-invoked.
    public final int variant;
    /**
     * These fields are final and read on every invoke, so each recomposition draws with the same
     * arguments.
     */
    public final char symbol;
    public final long delayMillis;
    public final int maxLength;
    public final r0_2 style;

    /**
     * The variant comes last in the parameters even though it is the first field set.
     */
    public FadingTextAnimation(char symbol, long delayMillis, int maxLength, r0_2 style, int variant) {
        this.variant = variant;
        this.symbol = symbol;
        this.delayMillis = delayMillis;
        this.maxLength = maxLength;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // changedObj must be a non-null Integer: null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                int changed = (Integer) changedObj;
                return FadingTextKt.drawFadingChar(this.symbol, this.delayMillis, this.maxLength, this.style, composer, changed);
            // Every variant except 0 draws the vertical form.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int changed2 = (Integer) changedObj;
                return FadingTextKt.drawVerticalChar(this.symbol, this.delayMillis, this.maxLength, this.style, composer2, changed2);
        }
    }
}
