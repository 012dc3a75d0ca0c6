package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

@JsonClass(generateAdapter = true)
data class ListComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.LIST,
    override val componentAttributes: ListComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string. The list is passed through as is, so an empty list stays
     * empty.
     */
    override fun toDomain() = life.league.healthjourney.activities.activityToolbox.domain.models.components.ListComponent(
        componentId = id.orEmpty(),
        list = componentAttributes.list
    )
}
