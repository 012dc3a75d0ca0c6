/*
 * Wraps a single required ActivityToolboxData object under the data key.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxResponse(
  val data: ActivityToolboxData
)
