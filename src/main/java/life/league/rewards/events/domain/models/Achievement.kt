/*
 * Holds one achievement's display data: required text, image and progress, plus an optional
 * celebration title and subtitle, reward, and two call-to-action title and destination pairs.
 */
package life.league.rewards.events.domain.models

data class Achievement(
    val id: String,
    val celebrationSubtitle: String?,
    val celebrationTitle: String?,
    val completions: Int?,
    val description: String,
    val descriptionEarned: String?,
    val displayProgress: Boolean?,
    val group: String,
    val image: Image,
    val lastCompletedAt: String?,
    val name: String,
    val progress: Progress,
    val reward: Reward?,
    val primaryCTATitle: String?,
    val primaryCTADestinationUrl: String?,
    val secondaryCTATitle: String?,
    val secondaryCTADestinationUrl: String?
)
