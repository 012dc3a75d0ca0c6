/*
 * Replays a dots indicator composable as a Function2 of a Composer and an Integer changed value.
 * Both branches pass the same four captured values in the same order, followed by the composer and
 * the unboxed changed value. Kind 0 calls the lazy row variant, and any other kind calls the plain
 * dots indicator.
 */
package life.league.genesis.commons.compose.component.carousel;

import k0.x_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LazyRowDotsIndicatorLambda implements Function2 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    public final x_2 $state;
    public final Modifier $modifier;
    /**
     * $pageCount and $maxElements are forwarded unchanged; no range check happens here, so any
     * limits are left to the target functions.
     */
    public final int $pageCount;
    public final int $maxElements;

    public LazyRowDotsIndicatorLambda(x_2 state, Modifier modifier, int pageCount, int maxElements, int kind) {
        this.kind = kind;
        this.$state = state;
        this.$modifier = modifier;
        this.$pageCount = pageCount;
        this.$maxElements = maxElements;
    }

    /**
     * A null changedArg throws NullPointerException on unboxing, in either branch, before the
     * target is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return LazyRowDotsIndicatorKt.recomposeLazyRowDotsIndicator(this.$state, this.$modifier, this.$pageCount, this.$maxElements, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return LazyRowDotsIndicatorKt.recomposeDotsIndicator(this.$state, this.$modifier, this.$pageCount, this.$maxElements, composer, intValue);
            }
        }
    }
}
