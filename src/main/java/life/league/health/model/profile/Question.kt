/*
 * Holds one assessment question, decoded from JSON through a generated Moshi adapter and
 * Serializable. At construction, the init block trims the user's multiple-selection answers to
 * those whose id is one of this question's options, and then `type` is derived from the first
 * non-empty answer list or from the input answer's kind. isQuestionAnswerValid combines `type`
 * with userAnswers to decide whether the current answers are enough. equals, hashCode and toString
 * are written by hand over every constructor property.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.commons.extension.isNotNullOrEmpty
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Question(

    val id: String,

    val text: String = "",

    val description: String = "",

    @Json(name = "topic_id")
    val topicId: String = "",

    val url: String = "",

    @Json(name = "additional_info")
    val additionalInfo: String = "",

    @Json(name = "is_skippable")
    val isSkippable: Boolean = false,

    @Json(name = "answer_title")
    val answerTitle: String = "",

    @Json(name = "learn_more_title")
    val learnMoreTitle: String = "Learn more!",

    @Json(name = "learn_more_content")
    val learnMoreContent: String = "This is content!",

    @Json(name = "multiple_choice_answers")
    val multipleChoiceAnswers: List<MultipleChoiceAnswer> = listOf(),

    @Json(name = "multiple_selection_answers")
    val multipleSelectionAnswers: List<MultipleSelectionAnswer> = listOf(),

    @Json(name = "drop_down_answers")
    val dropDownAnswers: List<DropDownAnswer> = listOf(),

    @Json(name = "input_answer")
    val inputAnswer: InputAnswer? = null,

    @Json(name = "user_answers")
    var userAnswers: Answers? = null

) : Serializable {

  init {

    // The loop runs over an array copy, so removing from the live list inside it does not disturb
    // the iteration; the trimming runs only at construction, not when userAnswers is reassigned
    // later.
    run {
        // Drop selected answers whose id is not among this question's selection options.
        userAnswers?.multipleSelectionAnswers?.toTypedArray()?.forEach { userAnswer ->
            val myMatchAnswer = multipleSelectionAnswers.find { it.id == userAnswer.id }
            // Matching is by id only; for example, options a and b with selections a and c leave
            // just a.
            if (myMatchAnswer == null) {
                userAnswers?.multipleSelectionAnswers?.remove(userAnswer)
            }
        }
    }

  }

  /**
   * The order settles overlaps: a question with both choice and selection options is
   * MULTIPLE_CHOICE, and the input answer is checked only when all three lists are empty.
   */
  val type: Type = when {
      multipleChoiceAnswers.isNotEmpty()   -> Type.MULTIPLE_CHOICE
      multipleSelectionAnswers.isNotEmpty() -> Type.MULTIPLE_SELECTION
      dropDownAnswers.isNotEmpty()          -> Type.DROPDOWN
      inputAnswer?.type == InputAnswer.Type.DATE -> Type.INPUT_DATE
      inputAnswer?.type == InputAnswer.Type.NUMBER -> Type.INPUT_NUMBER
      inputAnswer?.type == InputAnswer.Type.STRING -> Type.INPUT_STRING
      else -> Type.UNKNOWN
  }

  /**
   * A skippable question passes whatever the answers are.
   */
  fun isQuestionAnswerValid() = if (isSkippable) {
    true
  } else {
    when (type) {
      Type.MULTIPLE_CHOICE -> {
        // When userAnswers or its list is null, the count is 0 and the question fails.
        val answersSelectedCount = userAnswers?.multipleChoiceAnswers?.size ?: 0
        val hasMultipleChoiceSelectedAnswers =
          answersSelectedCount > 0
        hasMultipleChoiceSelectedAnswers
      }
      Type.MULTIPLE_SELECTION -> {
        // One selected input-type option with an empty value fails the question even if other
        // options are selected.
        if (userAnswers?.multipleSelectionAnswers?.any { it.isInputType && it.value.isEmpty() } == true) {
          false
        } else {
          val answersSelectedCount = userAnswers?.multipleSelectionAnswers?.size ?: 0
          val hasMultipleSelectionSelectedAnswers =
            answersSelectedCount > 0
          hasMultipleSelectionSelectedAnswers
        }
      }
      Type.DROPDOWN -> {
        val answersSelectedCount = userAnswers?.dropDownAnswers?.size ?: 0
        val hasDropDownMenuSelectedAnswers =
          answersSelectedCount > 0
        hasDropDownMenuSelectedAnswers
      }
      Type.INPUT_NUMBER -> {
        // For numbers and dates, any non-null value passes.
        val hasInputSelectedAnswer = userAnswers?.inputAnswer?.value != null
        hasInputSelectedAnswer
      }
      Type.INPUT_DATE -> {
        val hasInputSelectedAnswer = userAnswers?.inputAnswer?.value != null
        hasInputSelectedAnswer
      }
      Type.INPUT_STRING -> {
        // A value that is not a String counts as missing, and an empty string also fails.
        val hasInputSelectedAnswer = userAnswers?.inputAnswer?.value as? String
        hasInputSelectedAnswer.isNotNullOrEmpty()
      }
      // Questions of unknown type never block.
      Type.UNKNOWN -> true
    }
  }

  /**
   * The derived `type` is left out of the comparison because it follows from the compared lists
   * and input answer.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) return false

    if (id != other.id) return false
    if (text != other.text) return false
    if (description != other.description) return false
    if (topicId != other.topicId) return false
    if (url != other.url) return false
    if (additionalInfo != other.additionalInfo) return false
    if (isSkippable != other.isSkippable) return false
    if (answerTitle != other.answerTitle) return false
    if (learnMoreTitle != other.learnMoreTitle) return false
    if (learnMoreContent != other.learnMoreContent) return false
    if (multipleChoiceAnswers != other.multipleChoiceAnswers) return false
    if (multipleSelectionAnswers != other.multipleSelectionAnswers) return false
    if (dropDownAnswers != other.dropDownAnswers) return false
    if (inputAnswer != other.inputAnswer) return false
    if (userAnswers != other.userAnswers) return false

    return true
  }

  /**
   * The hash covers the same properties as equals, and nulls add 0; because userAnswers is a var,
   * replacing it changes the hash, and a Question already stored in a hash set or map can then no
   * longer be found.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + topicId.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + additionalInfo.hashCode()
    result = 31 * result + isSkippable.hashCode()
    result = 31 * result + answerTitle.hashCode()
    result = 31 * result + learnMoreTitle.hashCode()
    result = 31 * result + learnMoreContent.hashCode()
    result = 31 * result + multipleChoiceAnswers.hashCode()
    result = 31 * result + multipleSelectionAnswers.hashCode()
    result = 31 * result + dropDownAnswers.hashCode()
    result = 31 * result + (inputAnswer?.hashCode() ?: 0)
    result = 31 * result + (userAnswers?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Question(" +
        "id=$id, " +
        "text=$text, " +
        "description=$description, " +
        "topicId=$topicId, " +
        "url=$url, " +
        "additionalInfo=$additionalInfo, " +
        "isSkippable=$isSkippable, " +
        "answerTitle=$answerTitle, " +
        "learnMoreTitle=$learnMoreTitle, " +
        "learnMoreContent=$learnMoreContent, " +
        "multipleChoiceAnswers=$multipleChoiceAnswers, " +
        "multipleSelectionAnswers=$multipleSelectionAnswers, " +
        "dropDownAnswers=$dropDownAnswers, " +
        "inputAnswer=$inputAnswer, " +
        "userAnswers=$userAnswers" +
      ")"
  }

  /**
   * UNKNOWN is the fallback for a question that has no answer lists and no input answer of a
   * recognised kind.
   */
  enum class Type {
    MULTIPLE_CHOICE,
    MULTIPLE_SELECTION,
    DROPDOWN,
    INPUT_DATE,
    INPUT_NUMBER,
    INPUT_STRING,
    UNKNOWN
  }
}
