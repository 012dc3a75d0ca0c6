package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent

/**
 * With generated adapters, a JSON object that omits displayAsDropdown gets the Kotlin default of
 * false. answerOptions and validation have no defaults and are non-null, so they must be present.
 */
@JsonClass(generateAdapter = true)
data class InputMultiSelectComponentAttributes(
    val altText: String?,
    val answerOptions: List<AnswerOptions>,
    val validation: Validation,
    val displayAsDropdown: Boolean = false
) : ComponentAttribute {

    @JsonClass(generateAdapter = true)
    data class AnswerOptions(
        val id: String? = null,
        val text: String?,
        val subText: String?,
        val value: String?,
        val inputType: String? = null,
        val enableFreeText: Boolean = false,
        val isSelected: Boolean = false,
        val freeTextValidation: FreeTextValidation?,
        val iconUrl: String?,
        val exclusive: Boolean = false
    ) {
        /**
         * Null strings become empty. A null or empty value falls back to text: value "" with text
         * "Yes" yields value "Yes", so each option has a usable value whenever text is set.
         */
        fun toDomain(): InputMultiSelectComponent.AnswerOption {
            return InputMultiSelectComponent.AnswerOption(
                id = id,
                text = text.orEmpty(),
                subtext = subText.orEmpty(),
                value = value.takeUnless { it.isNullOrEmpty() } ?: text.orEmpty(),
                enableFreeText = enableFreeText,
                freeTextValidation = freeTextValidation?.toDomain(),
                iconUrl = iconUrl.orEmpty(),
                isSelected = isSelected,
                inputType = inputType,
                exclusive = exclusive
            )
        }

        companion object {
            fun fromDomain(input: InputMultiSelectComponent.AnswerOption): AnswerOptions {
                return AnswerOptions(
                    id = input.id,
                    text = input.text,
                    subText = input.subtext,
                    value = input.value,
                    enableFreeText = input.enableFreeText,
                    freeTextValidation = FreeTextValidation.fromDomain(input.freeTextValidation),
                    iconUrl = input.iconUrl,
                    isSelected = input.isSelected,
                    inputType = input.inputType,
                    exclusive = input.exclusive
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FreeTextValidation(
        val inputType: String,
        val placeholder: String,
        val characterLimit: Int? = null,
        val minimumValue: Int? = null,
        val maximumValue: Int? = null
    ) {
        /**
         * The raw inputType string is classified by FreeTextInputType.from. Missing bounds widen
         * to the full range: an integer field with no minimum or maximum becomes 0 to
         * Int.MAX_VALUE, and a string with no limit allows Int.MAX_VALUE characters. UNKNOWN keeps
         * the raw type string so it can be written back unchanged.
         */
        fun toDomain(): InputMultiSelectComponent.FreeTextValidation =
            when (InputMultiSelectComponent.FreeTextInputType.from(inputType)) {
                InputMultiSelectComponent.FreeTextInputType.INTEGER ->
                    InputMultiSelectComponent.IntegerFreeTextValidation(
                        placeholder,
                        minimumValue ?: 0,
                        maximumValue ?: Int.MAX_VALUE
                    )

                InputMultiSelectComponent.FreeTextInputType.STRING ->
                    InputMultiSelectComponent.StringFreeTextValidation(
                        placeholder,
                        characterLimit ?: Int.MAX_VALUE
                    )

                InputMultiSelectComponent.FreeTextInputType.UNKNOWN ->
                    InputMultiSelectComponent.UnknownFreeTextValidation(placeholder, inputType)
            }

        companion object {
            /**
             * Known kinds are written with the literal names "integer" and "string". After a round
             * trip, defaults become explicit: a missing minimum is written back as 0.
             */
            internal fun fromDomain(input: InputMultiSelectComponent.FreeTextValidation?): FreeTextValidation? =
                when (input) {
                    is InputMultiSelectComponent.IntegerFreeTextValidation ->
                        FreeTextValidation(
                            "integer",
                            input.placeholder,
                            minimumValue = input.minimumValue,
                            maximumValue = input.maximumValue
                        )

                    is InputMultiSelectComponent.StringFreeTextValidation ->
                        FreeTextValidation(
                            "string",
                            input.placeholder,
                            characterLimit = input.characterLimit
                        )

                    is InputMultiSelectComponent.UnknownFreeTextValidation ->
                        FreeTextValidation(input.unknownInputType, input.placeholder)

                    null -> null
                }
        }
    }

    /**
     * Every field except customWarning has no default, so the generated adapter needs all of them
     * in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumSelectionRequired: Int,
        val maximumSelectionRequired: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * A null or blank customWarning, such as "  ", becomes null. The selection counts pass
         * through without any range check.
         */
        fun toDomain(): InputMultiSelectComponent.Validation =
            InputMultiSelectComponent.Validation(
                minimumSelectionRequired, maximumSelectionRequired,
                required,
                editable,
                customWarning.takeIf { !it.isNullOrBlank() }
            )
    }
}
