/*
 * Request envelope that nests one InputComponentAnswer under a JSON "data" key.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxAnswerRequest(
    val data: InputComponentAnswer
)
