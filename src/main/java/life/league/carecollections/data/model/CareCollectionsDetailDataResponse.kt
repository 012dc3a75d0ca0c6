/*
 * Holds a care collection's detail fields and its solution list, with empty defaults so that any
 * key missing from the JSON can be omitted.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsDetailDataResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "solutions") val solutions: List<CareCollectionsSolutionsResponse> = listOf(),
)
