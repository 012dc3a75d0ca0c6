/*
 * Minimum and maximum durations plus an optional delay for a completion overlay.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class CompleteOverlay(
    val minDuration: Long,
    val maxDuration: Long,
    val delay: Long?,
)
