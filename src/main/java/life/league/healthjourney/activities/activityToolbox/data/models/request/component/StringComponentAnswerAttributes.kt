/*
 * Carries the text answer and whether the input was required, serialized as componentAttributes of
 * a string component answer.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class StringComponentAnswerAttributes(
    val answer: String,
    val required: Boolean
) : AnswerComponentAttributes
