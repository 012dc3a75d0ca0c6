/*
 * Holds the unit and integer progress value that are sent as componentAttributes of a progress
 * tracking answer; neither may be null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAnswerAttributes(
    val unit: String,
    val currentProgress: Int,
) : AnswerComponentAttributes
