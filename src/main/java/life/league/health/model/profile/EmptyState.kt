/*
 * Holds the texts, links, image id and completion points for one empty state, read from JSON
 * through the snake_case keys given in @Json.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so any key missing from the JSON leaves that default in place.
 */
@JsonClass(generateAdapter = true)
data class EmptyState(
    val title: String = "",
    val content: String = "",
    @Json(name = "content_two")
    val contentTwo: String = "",
    val caption: String = "",
    @Json(name = "sub_title")
    val subTitle: String = "",
    @Json(name = "action_title")
    val actionTitle: String = "",
    @Json(name = "action_url")
    val actionUrl: String = "",
    @Json(name = "learn_more_title")
    val learnMoreTitle: String = "",
    @Json(name = "learn_more_url")
    val learnMoreUrl: String = "",
    @Json(name = "image_id")
    val imageId: String = "",
    @Json(name = "completion_points")
    val completionPoints: Int = 0,
) : Serializable
