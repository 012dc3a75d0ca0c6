/*
 * Serializable set of profile answers mapped by Moshi, plus a local pendingSubmission flag that
 * lives outside the constructor.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Answers(
    @Json(name = "multiple_choice_answers")
    val multipleChoiceAnswers: List<MultipleChoiceAnswer> = listOf(),
    @Json(name = "multiple_selection_answers")
    val multipleSelectionAnswers: MutableList<MultipleSelectionAnswer> = mutableListOf(),
    @Json(name = "drop_down_answers")
    val dropDownAnswers: List<DropDownAnswer> = listOf(),
    @Json(name = "input_answer")
    var inputAnswer: InputAnswer? = null,
    @Json(name = "current_answer")
    var currentAnswer: Boolean = true
) : Serializable {
    /**
     * As a body property it is left out of the generated constructor, so its adapter sets it
     * separately after construction.
     */
    var pendingSubmission = false
}
