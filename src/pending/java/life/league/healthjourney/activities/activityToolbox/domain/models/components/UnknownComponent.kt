package life.league.healthjourney.activities.activityToolbox.domain.models.components

/**
 * Holds the component's raw JSON text; its type is always UNKNOWN.
 */
data class UnknownComponent(
    override val componentId: String,
    val rawJson: String
) : ActivityToolboxComponent(
    componentId = componentId,
    componentType = ComponentType.UNKNOWN
)
