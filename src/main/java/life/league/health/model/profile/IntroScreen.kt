/*
 * Holds an intro screen's title, description and completion-time text, each defaulting to empty
 * when absent from JSON.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntroScreen(
  val title: String = "",
  @Json(name = "description") val description: String = "",
  @Json(name = "time_to_complete_text") val timeToCompleteText: String = ""
): Serializable
