/*
 * Holds the request body for a multi-select answer and builds each answer option from its domain
 * counterpart. Generated Moshi adapters, requested through @JsonClass, serialize both classes.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.AnswerComponentAttributes
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputMultiSelectComponentAttributes
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

@JsonClass(generateAdapter = true)
data class MultiSelectComponentAnswerAttributes(
    val answerOptions: List<AnswerOption>,
    val required: Boolean
) : AnswerComponentAttributes {

    @JsonClass(generateAdapter = true)
    data class AnswerOption(
        val id: String? = null,
        val text: String,
        val value: String,
        val enableFreeText: Boolean,
        val isSelected: Boolean,
        val inputType: String? = null
    ) {
        companion object {
            fun fromDomain(input: InputMultiSelectComponent.AnswerOption): AnswerOption {
                val freeTextValidationAttributes = InputMultiSelectComponentAttributes.FreeTextValidation.fromDomain(input.freeTextValidation)
                val inputTypeFromFreeText = freeTextValidationAttributes?.inputType
                // For free-text options, text is set to value instead of the option's text.
                // inputType prefers the free-text validation's type and falls back to the option's
                // own type when that is null or blank: a validation type of "" with option type
                // "number" gives "number".
                return AnswerOption(
                    id = input.id,
                    text = if(input.enableFreeText) input.value else input.text,
                    value = input.value,
                    enableFreeText = input.enableFreeText,
                    isSelected = input.isSelected,
                    inputType = if(inputTypeFromFreeText.isNullOrBlank()) input.inputType else inputTypeFromFreeText
                )
            }
        }
    }
}
