/*
 * Builds the request form of an answer to a date input component; componentType defaults to
 * INPUT_DATE. fromDomain copies id and storageSources from the domain component and formats
 * selectedDate with toIsoMidnightString, giving null when no date is chosen. It converts only the
 * selected date options and wraps them in DateComponentAnswerAttributes together with the required
 * flag.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.healthjourney.activities.activityToolbox.extensions.toIsoMidnightString

@JsonClass(generateAdapter = true)
data class DateComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType =
        ActivityToolboxComponentAnswer.ComponentType.INPUT_DATE,
    override val componentAttributes: DateComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {

  companion object {
    /**
     * ifEmpty turns an empty result into null. For example, three options with none selected give
     * additionalDateOptions = null, not an empty list.
     */
    fun fromDomain(input: InputDateComponent): ActivityToolboxComponentAnswer =
        DateComponentAnswer(
            id = input.id,
            componentAttributes = DateComponentAnswerAttributes(
                answer = input.selectedDate?.toIsoMidnightString(),
                additionalDateOptions = input.dateOptions
                    .filter { it.isSelected }
                    .map { DateComponentAnswerAttributes.DateOption.fromDomain(it) }
                    .ifEmpty { null },
                required = input.validation.required
            ),
            componentStorageSources = input.storageSources
        )
  }
}
