/*
 * Holds the landing screen's programs and challenges stack inside a State wrapper, which the
 * reducer moves between Loading, Failed and Loaded.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack

data class ProgramsAndChallengesState(
    val programsAndChallengesStack: State<ProgramsAndChallengesStack>
) {
    companion object {
        /**
         * Starts as Uninitialized until ShowLoadingState arrives.
         */
        val DEFAULT = ProgramsAndChallengesState(
            programsAndChallengesStack = Uninitialized(),
        )
    }
}
