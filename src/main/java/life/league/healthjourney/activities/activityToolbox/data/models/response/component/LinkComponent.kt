package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

/**
 * Moshi reads this class through LinkComponentJsonAdapter; the defaults on id and componentType
 * apply only when their keys are absent, so an explicit null id stays null.
 */
@JsonClass(generateAdapter = true)
data class LinkComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.LINK,
    override val componentAttributes: LinkComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id becomes an empty string. ctaText passes through unchanged, so it
     * may be null.
     */
    override fun toDomain() = life.league.healthjourney.activities.activityToolbox.domain.models.components.LinkComponent(
        componentId = id.orEmpty(),
        iconUrl = componentAttributes.iconUrl,
        url = componentAttributes.url,
        title = componentAttributes.title,
        ctaText = componentAttributes.ctaText
    )
}
