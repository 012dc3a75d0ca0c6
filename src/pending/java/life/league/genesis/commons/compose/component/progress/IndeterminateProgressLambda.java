/*
 * Holds a color, a modifier and two ints, and when called with a Composer and an Integer it passes
 * them unchanged to one of three composable functions picked by variant, returning that call's
 * result as is.
 */
package life.league.genesis.commons.compose.component.progress;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class IndeterminateProgressLambda implements Function2 {

    // Selects which composable invoke renders
    public final int variant;
    public final long color;
    public final Modifier modifier;
    public final int index;
    public final int count;

    /**
     * Used when no variant is given: variant is fixed to 2, so invoke always takes the default
     * branch to showLoadingState.
     */
    public IndeterminateProgressLambda(long color, Modifier modifier, int index, int count) {
        this.variant = 2;
        this.color = color;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast without checks, so obj must be a Composer and obj2 an
                // Integer, or a ClassCastException is thrown.
                return GenesisIndeterminateProgressBarKt.invokeIntermittentProgressBar(this.color, this.modifier, this.index, this.count, (Composer) obj, (Integer) obj2);
            case 1:
                return GenesisIndeterminateProgressBarKt.invokeCenteredIntermittentProgressBar(this.color, this.modifier, this.index, this.count, (Composer) obj, (Integer) obj2);
            default:
                return HealthJourneyItemScreenKt.showLoadingState(this.color, this.modifier, this.index, this.count, (Composer) obj, (Integer) obj2);
        }
    }

    public IndeterminateProgressLambda(Modifier modifier, long color, int index, int count, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.color = color;
        this.index = index;
        this.count = count;
    }
}
