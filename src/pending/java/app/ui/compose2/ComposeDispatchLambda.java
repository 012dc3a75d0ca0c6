/*
 * Wraps one captured object and two ints in a two-argument function, so five different composables
 * can be called back with a Composer and an int. The kind fixed at construction picks the callee.
 * invoke casts target to that callee's type and unboxes the second argument before passing it on.
 */
package app.ui.compose2;

import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.dashboard.masonry2.components.metricdetailrow.Measurement;
import life.league.dashboard.masonry2.components.metricdetailrow.MetricDetailRowCardKt;
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslationAnimationKt;
import life.league.genesis.core.component.card.elevated.GenesisCardKt;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.input.params.GenesisInputStatus;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Passed unchanged as the two int arguments of every branch, always primary first and then
     * secondary.
     */
    public final int primary;
    public final int secondary;

    public ComposeDispatchLambda(Object target, int primary, int secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets kind 2, the only branch that reads target as a Function2. That fade-in callee takes the
     * two ints before target instead of after it.
     */
    public ComposeDispatchLambda(int primary, int secondary, Function2 function2) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.target = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return GenesisCardKt.restartColoredCard(
                    (GenesisCardColor) this.target,
                    this.primary,
                    this.secondary,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 1:
                return CareHomePageFragment.restartPageContent(
                    (CareHomePageFragment) this.target,
                    this.primary,
                    this.secondary,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 2:
                return FadeInVerticalTranslationAnimationKt.restartFadeInAnimation(
                    this.primary,
                    this.secondary,
                    (Function2) this.target,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 3:
                return MetricDetailRowCardKt.restartMetricDetailRowCard(
                    (Measurement) this.target,
                    this.primary,
                    this.secondary,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            // Any kind other than 0 to 3 lands here and treats target as a GenesisInputStatus.
            default:
                return GenesisFormFieldKt.restartInputStatusContent(
                    (GenesisInputStatus) this.target,
                    this.primary,
                    this.secondary,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
