/*
 * Tracks a current count against a threshold, with completion kept as a separate flag.
 */
package life.league.rewards.events.domain.models

data class Progress(
    val current: Int,
    val isCompleted: Boolean,
    val message: String?,
    val threshold: Int,
    val title: String
)
