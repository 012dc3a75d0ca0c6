/*
 * Holds an optional disclaimer read from the JSON key disclaimer.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppMessaging(

  @Json(name = "disclaimer")
  val disclaimer: String? = null,
)
