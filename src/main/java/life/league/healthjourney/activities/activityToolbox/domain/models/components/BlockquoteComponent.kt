/*
 * Wraps a single quote as a BLOCKQUOTE toolbox component whose id is the componentId.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class BlockquoteComponent(
    val componentId: String,
    val quote: String,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BLOCKQUOTE
)
