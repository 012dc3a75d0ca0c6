/*
 * Holds a decoded list of ActivityToolboxData items under the required data key.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxListResponse(
  val data: List<ActivityToolboxData>
)
