/*
 * Five nullable strings keyed benefits, get_care, home, journey and support, each defaulting to
 * null when its JSON key is absent.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentConfig(
  @Json(name = "benefits")
  val benefits: String? = null,

  @Json(name = "get_care")
  val getCare: String? = null,

  @Json(name = "home")
  val home: String? = null,

  @Json(name = "journey")
  val journey: String? = null,

  @Json(name = "support")
  val support: String? = null,
)
