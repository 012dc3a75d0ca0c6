/*
 * Holds a plain list of strings as a LIST component.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class ListComponent(
    val componentId: String,
    val list: List<String>,
) : ActivityToolboxComponent(componentId, ComponentType.LIST)
