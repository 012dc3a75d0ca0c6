package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A named value the server stores on the user profile, such as a seen flag.
 */
@JsonClass(generateAdapter = true)
data class CustomField(
  @Json(name = "name")
  val name: String,
  @Json(name = "value")
  val value: String
)
