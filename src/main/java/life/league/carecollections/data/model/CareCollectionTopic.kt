/*
 * Holds one care collection topic's id, icon and title, read from a care-collections-topic
 * resource, with empty-string defaults.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "care-collections-topic")
data class CareCollectionTopic(
    val id: String = "",
    val icon: String = "",
    val title: String = "",
)
