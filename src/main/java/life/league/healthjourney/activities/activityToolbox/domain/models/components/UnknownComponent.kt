/*
 * Holds a component of type UNKNOWN along with its raw JSON text, left unparsed.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class UnknownComponent(
    val componentId: String,
    val rawJson: String
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.UNKNOWN
)
