package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON form of CustomField, as the user profile response carries it.
 */
@JsonClass(generateAdapter = true)
data class CustomFieldJson(
  @Json(name = "name")
  val name: String,
  @Json(name = "value")
  val value: String
)
