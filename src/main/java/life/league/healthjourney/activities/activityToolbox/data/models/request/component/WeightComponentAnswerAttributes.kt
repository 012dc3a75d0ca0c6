/*
 * Attribute payload of a weight answer: the numeric answer, which may be null, its unit string and
 * the required flag.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class WeightComponentAnswerAttributes(
    val answer: Float?,
    val unit: String,
    val required: Boolean
) : AnswerComponentAttributes
