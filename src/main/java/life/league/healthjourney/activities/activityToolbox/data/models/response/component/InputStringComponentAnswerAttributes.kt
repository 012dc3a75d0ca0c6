/*
 * Pairs an input's answer with its required flag; the adapter requires both to be present and
 * non-null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputStringComponentAnswerAttributes(
  val answer: String,
  val required: Boolean
) : ComponentAttribute
