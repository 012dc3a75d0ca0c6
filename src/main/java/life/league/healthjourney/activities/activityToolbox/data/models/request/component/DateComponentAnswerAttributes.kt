/*
 * Holds the attributes of a date answer: the answer string, the required flag and the optional
 * extra date options. The defaults of "" and an empty list apply only when a value is not passed,
 * for example when a JSON key is absent. DateOption mirrors the domain option but stores its unit
 * as a string.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent

@JsonClass(generateAdapter = true)
data class DateComponentAnswerAttributes(
    val answer: String? = "",
    val required: Boolean,
    val additionalDateOptions: List<DateOption>? = emptyList()
) : AnswerComponentAttributes {
  @JsonClass(generateAdapter = true)
  data class DateOption(
      val id: String? = null,
      val text: String,
      val value: Int,
      val unit: String,
      val isSelected: Boolean,
      val code: String? = null
  ) {
    companion object {
      /**
       * Every field is copied unchanged except unit, which becomes a string through
       * InputDateComponent.DateOptionUnit.toString.
       */
      fun fromDomain(input: InputDateComponent.DateOption): DateOption = DateOption(
          id = input.id,
          text = input.text,
          value = input.value,
          unit = InputDateComponent.DateOptionUnit.toString(input.unit),
          isSelected = input.isSelected,
          code = input.code
      )
    }
  }
}
