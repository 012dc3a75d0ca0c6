/*
 * Goal read from the JSON keys goal_id, name and icon_url, each with a default so any key may be
 * absent.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Goal(
  @Json(name = "goal_id")
  val id: String = "",
  val name: String = "",
  @Json(name = "icon_url")
  val iconUrl: String = ""
): Serializable
