/*
 * Holds one solution entry from JSON: five string fields keyed by their own names, each empty when
 * its key is absent.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsSolutionsResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "url") val url: String = "",
)
