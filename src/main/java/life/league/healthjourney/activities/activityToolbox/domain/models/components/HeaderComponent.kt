/*
 * Models the toolbox header as a HEADER component keyed by componentId.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

/**
 * Image URL and alt text are required, while campaign name and progress percentage may be null.
 */
data class HeaderComponent(
    val componentId: String,
    val campaignName: String?,
    val imageUrl: String,
    val imageAlt: String,
    val progressPercentage: Float?,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.HEADER
)
