/*
 * Carries one image with its description and an optional caption as an IMAGE toolbox component
 * keyed by componentId.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class ImageComponent(
    val componentId: String,
    val imageUrl: String,
    val imageDescription: String,
    val caption: String?,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.IMAGE
)
