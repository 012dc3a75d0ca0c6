/*
 * Holds the read-only display data for program progress: a title, goal, current and percentage
 * progress, a deeplink, and optional dates and unit.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class ProgramProgressComponent(
    val componentId: String,
    val title: String,
    val goal: Int,
    val currentProgress: Int,
    val progressPercentage: Int,
    val deeplink: String,
    val startDate: String?,
    val endDate: String?,
    val unit: String?,
) : ActivityToolboxComponent(componentId, ComponentType.PROGRAM_PROGRESS)
