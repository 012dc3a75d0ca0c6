package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.healthjourney.activities.activityToolbox.extensions.toIsoMidnightString
import life.league.healthjourney.activities.activityToolbox.extensions.toLocalDate

@JsonClass(generateAdapter = true)
data class InputDateComponentAttributes(
    val altText: String?,
    val answer: String?,
    val placeholder: String? = null,
    val dateInputMethod: String,
    val additionalDateOptions: List<DateOption>?,
    val validation: Validation
) : ComponentAttribute {

    @JsonClass(generateAdapter = true)
    data class DateOption(
        val id: String? = null,
        val text: String?,
        val value: Int,
        val unit: String,
        val isSelected: Boolean = false,
        val code: String? = null
    ) {
        /**
         * A null text becomes an empty string, so the domain option always has text, and the unit
         * string is resolved through DateOptionUnit.from.
         */
        fun toDomain(): InputDateComponent.DateOption {
            return InputDateComponent.DateOption(
                id = id,
                text = text.orEmpty(),
                value = value,
                unit = InputDateComponent.DateOptionUnit.from(unit),
                isSelected = isSelected,
                code = code
            )
        }

        companion object {
            /**
             * Builds the response form from a domain option, turning the unit back into its string
             * with DateOptionUnit.toString.
             */
            fun fromDomain(input: InputDateComponent.DateOption): DateOption {
                return DateOption(
                    text = input.text,
                    value = input.value,
                    unit = InputDateComponent.DateOptionUnit.toString(input.unit),
                    isSelected = input.isSelected,
                    code = input.code
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumDate: String?,
        val maximumDate: String?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * Date strings are parsed by the toLocalDate extension. A blank or whitespace-only
         * customWarning is passed on as null, the same as a missing one, as the fifth positional
         * argument.
         */
        fun toDomain(): InputDateComponent.Validation {
            return InputDateComponent.Validation(
                minimumDate = minimumDate.toLocalDate(),
                maximumDate = maximumDate.toLocalDate(),
                required = required,
                editable = editable,
                customWarning?.takeUnless { it.isBlank() }
            )
        }

        companion object {
            /**
             * Each domain date is written back as a string through the toIsoMidnightString
             * extension.
             */
            fun fromDomain(input: InputDateComponent.Validation): Validation {
                return Validation(
                    minimumDate = input.minimumDate.toIsoMidnightString(),
                    maximumDate = input.maximumDate.toIsoMidnightString(),
                    required = input.required,
                    editable = input.editable
                )
            }
        }
    }
}
