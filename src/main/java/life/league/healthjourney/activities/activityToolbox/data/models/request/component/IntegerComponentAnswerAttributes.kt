/*
 * Holds the attributes sent for an integer answer: the parsed value, which may be null, its unit,
 * and whether an answer is required.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes

@JsonClass(generateAdapter = true)
data class IntegerComponentAnswerAttributes(
    val answer: Int?,
    val unit: String,
    val required: Boolean,
) : AnswerComponentAttributes
