/*
 * Turns activity history actions into view state. A load request sets Loading, and delivered data
 * becomes Loaded with the challenge name as the heading. A screen error becomes Failed with a
 * fixed message. Any other action returns the state unchanged.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction

internal class ActivityHistoryStateReducer :
    (ActivityHistoryViewState, ChallengeLandingActivitiesViewAction) -> ActivityHistoryViewState {

    override fun invoke(
        state: ActivityHistoryViewState,
        action: ChallengeLandingActivitiesViewAction
    ): ActivityHistoryViewState {
        return when (action) {
            is ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData -> {
                state.copy(dataState = Loading())
            }
            is ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData -> {
                // This is the only branch that sets historyHeading, so the heading stays null
                // until data first arrives.
                state.copy(
                    dataState = Loaded(action.data),
                    historyHeading = action.challengeName
                )
            }
            // ShowScreenError is matched by equality rather than by type. The copy keeps any
            // heading already shown.
            ChallengeLandingActivitiesViewAction.ShowScreenError -> {
                state.copy(
                    dataState = Failed("Error loading activities")
                )
            }
            else -> {
                state
            }
        }
    }
}
