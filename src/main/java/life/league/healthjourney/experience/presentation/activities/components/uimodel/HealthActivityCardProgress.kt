/*
 * Card progress as current and total counts, a percentage and an optional unit.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

data class HealthActivityCardProgress(
    val unit: Int?,
    val currentProgress: Long,
    val totalProgress: Long,
    val percentage: Float
)
