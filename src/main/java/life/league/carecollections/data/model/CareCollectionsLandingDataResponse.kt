/*
 * Holds one landing entry read from JSON, each property mapped to its JSON key, with "topics"
 * feeding associatedTopics; every property has an empty default, so an absent key still
 * constructs.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsLandingDataResponse(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "type")
    val type: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "url")
    val url: String = "",

    @Json(name = "image")
    val image: String = "",

    @Json(name = "typeformUrl")
    val typeformUrl: String = "",

    @Json(name = "topic")
    val topic: String = "",

    @Json(name = "topics")
    val associatedTopics: List<CareCollectionTopic> = emptyList(),
)
