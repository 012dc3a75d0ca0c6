package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.FullPageHighlightComponent as ToolboxFullPageHighlightComponent

@JsonClass(generateAdapter = true)
data class FullPageHighlightComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.FULL_PAGE_HIGHLIGHT,
    override val componentAttributes: FullPageHighlightComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id is turned into an empty string here, so the domain object always receives a
     * non-null componentId.
     */
    override fun toDomain() = ToolboxFullPageHighlightComponent(
        componentId = id ?: "",
        title = componentAttributes.title,
        subtitle = componentAttributes.subtitle,
        highlightImage = componentAttributes.highlightImage,
        highlightText = componentAttributes.highlightText,
        backgroundImage = componentAttributes.backgroundImage,
        backgroundColor = componentAttributes.backgroundColor
    )
}
