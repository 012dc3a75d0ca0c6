/*
 * Carries required current and suffix text with an optional image URL.
 */
package life.league.healthjourney.experience.domain.models

data class ProgramsAndChallengesContent(
    val currentText: String,
    val suffixText: String,
    val imageUrl: String?
)
