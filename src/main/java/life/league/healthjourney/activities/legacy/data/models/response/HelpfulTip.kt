package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is required; every other key falls back to its default when absent.
 */
@JsonClass(generateAdapter = true)
data class HelpfulTip(
    val id: String,
    val type: String = "",
    val title: String = "",
    val description: String = "",
    val url: String = "",
    @Json(name = "image_content_id")
    val imageContentId: String = "",
    @Json(name = "image_url")
    val imageUrl: String = "",
    @Json(name = "contentful_image_asset")
    val contentfulImageAsset: ImageAsset = ImageAsset(),
)
