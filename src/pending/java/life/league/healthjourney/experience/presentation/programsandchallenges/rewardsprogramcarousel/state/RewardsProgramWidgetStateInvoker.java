/*
 * Adapts a one-argument callback: invoke casts its argument to String and returns whatever
 * logLoadError returns for it.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state;

import kotlin.jvm.functions.Function1;

public final class RewardsProgramWidgetStateInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LoadRewardsProgramWidgetDataSideEffect$invoke$2.logLoadError((String) obj);
    }
}
