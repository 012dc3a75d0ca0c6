/*
 * Captures a header UI model, a Modifier and two integers, then exposes them as a two-argument
 * function that a Compose caller invokes with a Composer and an integer. The selector chooses
 * between two header-status composables, and both receive the captured values in the same order.
 */
package life.league.healthjourney.challenges.challenge.landing.header;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HeaderScreenDispatcher implements Function2 {
    // Chooses which composable body invoke() runs.
    public final int selector;
    public final ChallengeLandingHeaderUiModel model;
    public final Modifier modifier;
    public final int primary;
    public final int secondary;

    /**
     * The selector is the last parameter but the first field assigned. shouldRound and differentId
     * are stored unchanged as primary and secondary.
     */
    public HeaderScreenDispatcher(ChallengeLandingHeaderUiModel model, Modifier modifier2, int shouldRound, int differentId, int i) {
        this.selector = i;
        this.model = model;
        this.modifier = modifier2;
        this.primary = shouldRound;
        this.secondary = differentId;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Only 0 selects invokeChallengeStatus. Any other value, such as 1 or -1, calls
        // invokeChallengeWellnessAndRewardsStatus.
        switch (i) {
            case 0:
                int i2 = (Integer) obj2;
                return ChallengeLandingHeaderScreenKt.invokeChallengeStatus(this.model, this.modifier, this.primary, this.secondary, (androidx.compose.runtime.Composer) obj, i2);
            default:
                int i3 = (Integer) obj2;
                return ChallengeLandingHeaderScreenKt.invokeChallengeWellnessAndRewardsStatus(this.model, this.modifier, this.primary, this.secondary, (androidx.compose.runtime.Composer) obj, i3);
        }
    }
}
