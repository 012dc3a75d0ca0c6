package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * LoadProgramsAndChallenges is handled only by the side effect. The other actions are handled only
 * by the reducer.
 */
sealed interface ProgramsAndChallengesAction {
    data class LoadProgramsAndChallenges(
        val masonryCustomWidgetData: MasonryCustomWidgetData,
    ) : ProgramsAndChallengesAction

    object ShowLoadingState : ProgramsAndChallengesAction

    object ShowErrorState : ProgramsAndChallengesAction

    data class UpdateProgramsAndChallengesState(
        val programsAndChallengesStack: ProgramsAndChallengesStack,
    ) : ProgramsAndChallengesAction
}
