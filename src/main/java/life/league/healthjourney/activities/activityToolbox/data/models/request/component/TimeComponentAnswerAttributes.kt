/*
 * Holds the attributes of a time answer: an answer text that may be null and a required flag.
 * TimeComponentAnswerAttributesJsonAdapter handles its JSON.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class TimeComponentAnswerAttributes(
    val answer: String?,
    val required: Boolean,
) : AnswerComponentAttributes
