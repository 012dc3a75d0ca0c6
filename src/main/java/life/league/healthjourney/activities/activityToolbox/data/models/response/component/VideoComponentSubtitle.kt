/*
 * One subtitle entry of a video, with a required label and URL.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoComponentSubtitle(
  val label: String,
  val url: String,
)
