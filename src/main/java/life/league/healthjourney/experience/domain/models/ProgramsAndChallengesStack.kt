/*
 * Groups ProgramsAndChallengesItem entries under one required heading; the list may be empty.
 */
package life.league.healthjourney.experience.domain.models

data class ProgramsAndChallengesStack(
    val heading: String,
    val items: List<ProgramsAndChallengesItem>
)
