/*
 * Decodes a header component from JSON and maps it to the domain HeaderComponent, replacing a null
 * id with an empty string.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.HeaderComponent as ToolboxHeaderComponent

@JsonClass(generateAdapter = true)
data class HeaderComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.HEADER,
    override val componentAttributes: HeaderComponentAttributes
) : ActivityToolboxComponent {
    /**
     * progressPercentage is scaled from a percentage to a fraction, so 75 becomes 0.75. The safe
     * call keeps a null progress as null instead of dividing.
     */
    override fun toDomain() = ToolboxHeaderComponent(
        componentId = id ?: "",
        campaignName = componentAttributes.campaignName,
        imageUrl = componentAttributes.imageUrl,
        imageAlt = componentAttributes.imageAlt,
        progressPercentage = componentAttributes.progressPercentage?.div(100f)
    )
}
