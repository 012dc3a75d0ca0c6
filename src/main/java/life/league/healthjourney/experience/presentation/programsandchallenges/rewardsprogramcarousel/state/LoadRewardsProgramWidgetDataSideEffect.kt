/*
 * Reacts to a load request by watching whether the rewards program is enabled, and for each
 * enabled signal it dispatches a loading action, fetches the carousel data for the widget, then
 * dispatches either the data or an error action. The reducer turns these dispatched actions into
 * view state, so this class never touches the state itself.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.core.state.SideEffect
import life.league.healthjourney.experience.domain.usecases.FetchRewardsProgramCarouselUsecase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceError
import life.league.healthjourney.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/**
 * SideEffect implementation responsible for Fetching Rewards Program Data from Backend
 * and trigger the state update
 */
class LoadRewardsProgramWidgetDataSideEffect(
    private val fetchRewardsProgramCarousel: FetchRewardsProgramCarouselUsecase,
    private val isRewardsProgramEnabled: IsRewardsProgramEnabledUseCase
) : SideEffect<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction> {
    companion object {
        /**
         * Log tag used when a fetch failure is reported.
         */
        private const val TAG = "LoadRewardsProgramWidgetDataSideEffect"
    }

    override suspend fun invoke(
        dispatcher: (RewardsProgramWidgetViewAction) -> Unit,
        state: RewardsProgramWidgetViewState,
        action: RewardsProgramWidgetViewAction,
    ) {

        // Any action other than LoadWidgetData returns at once, so the Show actions this class
        // dispatches itself cannot start another load.
        val params = (action as? RewardsProgramWidgetViewAction.LoadWidgetData)?.param ?: return

        // Each emitted value is handled on its own, so every true emission runs a fresh
        // loading-and-fetch cycle, and a false emission skips only that one.
        isRewardsProgramEnabled().collect { isRewardsProgramEnabled ->
            if (!isRewardsProgramEnabled) {
                // do nothing
                return@collect
            }

            // Loading is shown before the fetch so the widget leaves its uninitialized state while
            // the request runs.
            dispatcher(RewardsProgramWidgetViewAction.ShowLoadingState)
            // A failure is logged and ends the loading state.
            fetchRewardsProgramCarousel(params).fold(
                { data -> dispatcher(RewardsProgramWidgetViewAction.ShowWidgetData(data)) },
                { error ->
                    logJourneyExperienceError(TAG, Throwable(error))
                    dispatcher(RewardsProgramWidgetViewAction.ShowErrorState)
                }
            )
        }
    }
}
