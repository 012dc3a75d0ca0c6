/*
 * Declares the JSON shape of a notification banner's properties and converts it to the domain
 * model. The keys "heading", "body", "image" and "imageAltText" fill title, description, imageUrl
 * and dismissIconDescription, and each defaults to an empty string when the key is absent.
 */
package life.league.masonry.data.model.node.component.notificationbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.domain.model.properties.MasonryNotificationBannerProperties

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerPropertiesResponse(
    @Json(name = "heading") val title: String = "",
    @Json(name = "body") val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val dismissIconDescription: String =""
) : MasonryNodePropertiesResponse()

/**
 * A null receiver gives a domain object whose four fields are all empty strings.
 */
fun MasonryNotificationBannerPropertiesResponse?.toDomain(): MasonryNotificationBannerProperties =
    MasonryNotificationBannerProperties(
        title = this?.title ?: "",
        description = this?.description ?: "",
        imageUrl = this?.imageUrl ?: "",
        dismissIconDescription = this?.dismissIconDescription ?: ""
    )
