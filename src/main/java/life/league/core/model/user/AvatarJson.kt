/*
 * Avatar data whose placeholder flag defaults to false and whose image id defaults to empty.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarJson(
  val placeholder: Boolean = false,

  @Json(name = "image_id")
  val imageId: String = ""
)
