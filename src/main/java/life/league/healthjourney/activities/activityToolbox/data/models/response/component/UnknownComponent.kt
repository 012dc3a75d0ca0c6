/*
 * Holds a component whose type is not recognized, keeping its attributes as raw JSON text and
 * converting them into the domain UnknownComponent.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

/**
 * For any unknown or new component types, parse the json blob only
 */
public data class UnknownComponent(
  override val id: String? = "",
  override val componentType: ComponentType = ComponentType.UNKNOWN,
  override val componentAttributes: UnknownComponentAttributes
) : ActivityToolboxComponent {
  /**
   * A null id becomes an empty string; the raw JSON passes through unchanged as rawJson.
   */
  override fun toDomain(): life.league.healthjourney.activities.activityToolbox.domain.models.components.UnknownComponent {
    return life.league.healthjourney.activities.activityToolbox.domain.models.components.UnknownComponent(
      componentId = this.id.orEmpty(),
      rawJson = componentAttributes.jsonBlob
    )
  }
}
