/*
 * Captures a long, a boolean and a float, and, when given a Density, passes all four to
 * GenesisRatingRadioButtonKt.drawRadioBackground.
 */
package app.ui.lambdas2;

import life.league.genesis.commons.compose.component.input.radio.GenesisRatingRadioButtonKt;

import unit.Density;

import kotlin.jvm.functions.Function1;

public final class RatingRadioLambda implements Function1 {
    public final long arrowNextButtonRecompose;
    public final boolean previousButtonRecompose;
    public final float setDebugLightingTypeIfDebugging;

    /**
     * The constructor takes the float first, but invoke passes the long, then the boolean, then
     * the float.
     */
    public RatingRadioLambda(float setDebugLightingTypeIfDebugging, long arrowNextButtonRecompose, boolean previousButtonRecompose) {
        this.arrowNextButtonRecompose = arrowNextButtonRecompose;
        this.previousButtonRecompose = previousButtonRecompose;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Density, or the cast throws ClassCastException.
        return GenesisRatingRadioButtonKt.drawRadioBackground(this.arrowNextButtonRecompose, this.previousButtonRecompose, this.setDebugLightingTypeIfDebugging, (Density) obj);
    }
}
