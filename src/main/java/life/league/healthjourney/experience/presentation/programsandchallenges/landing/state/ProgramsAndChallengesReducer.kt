package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

/**
 * ShowLoadingState becomes Loading, ShowErrorState becomes Failed and an update is wrapped in
 * Loaded. LoadProgramsAndChallenges returns the state unchanged because its work happens in the
 * side effect.
 */
class ProgramsAndChallengesReducer : (ProgramsAndChallengesState, ProgramsAndChallengesAction) -> ProgramsAndChallengesState {
    override fun invoke(
        state: ProgramsAndChallengesState,
        action: ProgramsAndChallengesAction
    ): ProgramsAndChallengesState = when (action) {
        is ProgramsAndChallengesAction.ShowLoadingState -> state.copy(programsAndChallengesStack = Loading())
        is ProgramsAndChallengesAction.ShowErrorState -> state.copy(programsAndChallengesStack = Failed(null as String?))
        is ProgramsAndChallengesAction.UpdateProgramsAndChallengesState -> state.copy(
            programsAndChallengesStack = Loaded(action.programsAndChallengesStack)
        )
        else -> state
    }
}
