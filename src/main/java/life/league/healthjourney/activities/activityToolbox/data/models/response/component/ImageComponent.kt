/*
 * Holds an image component from the response, where id defaults to an empty string and
 * componentType defaults to IMAGE, and maps it to the domain ImageComponent.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.IMAGE,
    override val componentAttributes: ImageComponentAttributes
): ActivityToolboxComponent {
    /**
     * A null id becomes an empty string, and the URL, the alt-derived description and the caption
     * are passed positionally in that order.
     */
    override fun toDomain(): life.league.healthjourney.activities.activityToolbox.domain.models.components.ImageComponent {
        return life.league.healthjourney.activities.activityToolbox.domain.models.components.ImageComponent(
            id.orEmpty(),
            componentAttributes.imageUrl,
            componentAttributes.imageDescription,
            componentAttributes.caption
        )
    }
}
