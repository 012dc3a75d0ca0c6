package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state;

import ol.k_2;

/**
 * Forwards a String to logLoadError; any other argument type throws ClassCastException.
 */
public final class RewardsProgramWidgetStateInvoker implements k_2 {
    @Override
    public final Object invoke(Object obj) {
        return LoadRewardsProgramWidgetDataSideEffect$invoke$2.logLoadError((String) obj);
    }
}
