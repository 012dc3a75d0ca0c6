/*
 * Builds the request-side answer for a multi-select domain component, with componentType
 * defaulting to INPUT_MULTIPLE_SELECT. fromDomain copies the id and storage sources, converts the
 * selected options, and copies the required flag from the component's validation.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

@JsonClass(generateAdapter = true)
data class MultiSelectComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_MULTIPLE_SELECT,
    override val componentAttributes: MultiSelectComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxComponentAnswer {

    companion object {
        fun fromDomain(input: InputMultiSelectComponent): ActivityToolboxComponentAnswer {
            // Only options whose isSelected is true are sent, each converted through
            // AnswerOption.fromDomain. With nothing selected, answerOptions is an empty list, not
            // null, so the required flag alone tells the receiver whether that is acceptable.
            return MultiSelectComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = MultiSelectComponentAnswerAttributes(
                    answerOptions = input.answer
                        .filter { it.isSelected }
                        .map { MultiSelectComponentAnswerAttributes.AnswerOption.fromDomain(it) },
                    required = input.validation.required
                )
            )
        }
    }
}
