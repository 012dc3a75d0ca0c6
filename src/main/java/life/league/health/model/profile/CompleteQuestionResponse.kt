/*
 * Wraps one required Question received under the JSON key user_question.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteQuestionResponse(
    @Json(name = "user_question")
    val userQuestion: Question
)
