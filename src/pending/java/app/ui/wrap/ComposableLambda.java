/*
 * Bundles the arguments for one of two composable functions into a single Function2. The
 * constructor stores two call arguments and two flag ints. invoke casts its own parameters to
 * Composer and Integer, then forwards everything to the function that lambdaId selects.
 */
package app.ui.wrap;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia;
import life.league.healthjourney.healthriskassessment.report.presentation.HealthRiskAssessmentReportViewKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public final class ComposableLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int lambdaId;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order differs from the field order: i3 becomes lambdaId, while i and i2 are
     * the changed and default flags, passed on unchanged.
     */
    public ComposableLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Function2 function2 = (Function2) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return HealthRiskAssessmentReportViewKt.reportViewWithNavigation(function2, function0, this.changedFlags, this.defaultFlags, composer, intValue);
            // Every lambdaId other than 0 lands here, so the stored arguments must be a card
            // background media value and a Modifier, or the casts throw ClassCastException.
            default:
                GenesisCardBodyBackgroundMedia genesisCardBodyBackgroundMedia = (GenesisCardBodyBackgroundMedia) this.firstArg;
                Modifier modifier2 = (Modifier) this.secondArg;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return GenesisComposableCardKt.composeCardBodyBackgroundMedia(genesisCardBodyBackgroundMedia, modifier2, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
