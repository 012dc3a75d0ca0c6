/*
 * Image reference whose JSON key content_id maps to contentId; both fields have defaults.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Image (
  val url: String = "",
  @Json(name = "content_id") val contentId: String = ""
) : Serializable
