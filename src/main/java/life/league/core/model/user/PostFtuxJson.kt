/*
 * Holds one boolean mapped to the JSON key "app_ftux_version_1", defaulting to false.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFtuxJson(
  @Json(name = "app_ftux_version_1")
  val appFtuxVersionOne: Boolean = false
)
