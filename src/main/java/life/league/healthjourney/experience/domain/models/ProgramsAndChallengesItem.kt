/*
 * Groups a badge, heading, percentage progress, content and cta; only progressCardPoints is
 * nullable.
 */
package life.league.healthjourney.experience.domain.models

data class ProgramsAndChallengesItem(
    val badge: ProgramsAndChallengesBadge,
    val heading: String,
    val percentageProgress: Float,
    val content: ProgramsAndChallengesContent,
    val progressCardPoints: Int?,
    val cta: String
)
