/*
 * Serializable Moshi model holding a heading, content and image id (JSON key image_id), each
 * defaulting to an empty string.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Info(
    val heading: String = "",
    val content: String = "",
    @Json(name = "image_id") val imageId: String = ""
) : Serializable
