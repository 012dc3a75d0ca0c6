/*
 * Describes a care collection: text fields, an order defaulting to -1 and a topic, each with a
 * default so that absent JSON keys can be filled.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CareCollection(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val recommendationTag: String = "",
    val image: String = "",
    val order: Int = -1,
    val topic: CareCollectionTopic = CareCollectionTopic(),
) : Serializable
