/*
 * Runs the loading work for the programs and challenges landing screen when it receives
 * LoadProgramsAndChallenges, and ignores every other action. It collects the new-progress feature
 * flag. On each true emission it dispatches ShowLoadingState and then fetches the stack using the
 * action's widget data. If the fetch succeeds it dispatches UpdateProgramsAndChallengesState with
 * the result; if it fails it logs the failure and dispatches ShowErrorState.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import life.league.core.state.SideEffect
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchProgramsAndChallengesUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceError

class FetchProgramsAndChallengesSideEffect(
    private val fetchProgramsAndChallengesUseCase: FetchProgramsAndChallengesUseCase,
    private val isJourneyNewProgressEnabledUseCase: FetchJourneyNewProgressFeatureFlagUseCase,
) : SideEffect<ProgramsAndChallengesState, ProgramsAndChallengesAction> {
    override suspend operator fun invoke(
        dispatcher: (ProgramsAndChallengesAction) -> Unit,
        state: ProgramsAndChallengesState,
        action: ProgramsAndChallengesAction
    ) {
        when (action) {
            is ProgramsAndChallengesAction.LoadProgramsAndChallenges -> {
                // collect keeps this call suspended while the flag flow is active, so each true
                // emission starts a new fetch, while a false emission dispatches nothing and
                // leaves the state as it was.
                isJourneyNewProgressEnabledUseCase.invoke().collect { isEnabled ->
                    if (isEnabled) {
                        dispatcher(ProgramsAndChallengesAction.ShowLoadingState)
                        fetchProgramsAndChallengesUseCase.invoke(action.masonryCustomWidgetData)
                            .fold(
                                {
                                    dispatcher(
                                        ProgramsAndChallengesAction.UpdateProgramsAndChallengesState(
                                            it,
                                        ),
                                    )
                                },
                                {
                                    logJourneyExperienceError(TAG, Throwable(it))
                                    dispatcher(ProgramsAndChallengesAction.ShowErrorState)
                                },
                            )
                    }
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * This tag is passed only to the error log above.
         */
        private const val TAG = "FetchProgramsAndChallengesSideEffect"
    }
}
