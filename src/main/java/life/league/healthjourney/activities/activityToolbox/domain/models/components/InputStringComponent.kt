/*
 * Models a free-text, email or phone input in an activity as an immutable data class, together
 * with its validation rules and phone country selection. validateInputAndUpdate returns a new copy
 * holding either the typed answer or a chosen country ISO code. validateComponent then runs its
 * checks in a fixed order and returns Success or Failed, each wrapping a copy whose errorMessage
 * is set. Phone answers are prefixed with the selected option's dial code and parsed with
 * libphonenumber from ActivityToolbox.component, and formattedPhoneNumber renders them in E164.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

import com.google.i18n.phonenumbers.PhoneNumberUtil


import java.util.Locale
import java.util.regex.Pattern

import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputStringComponentAttributes

data class InputStringComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val answer: String,
    val prefix: String,
    val suffix: String,
    val altText: String,
    val placeholder: String,
    val type: InputType = InputType.TEXT,
    val inputMethod: InputMethodType,
    val validation: Validation,
    var errorMessage: String? = null,
    val selectedCountryIsoCode: String? = null,
    val countryCodeOptions: List<CountryCodeOption> = emptyList(),
) : ActivityToolboxInputComponent<String>(
    id = componentId,
    componentType = ActivityToolboxComponent.ComponentType.INPUT_STRING
) {

    /**
     * The defaults apply when no country option matches or no ISO code has been chosen.
     */
    companion object {
        const val DEFAULT_COUNTRY_CODE = "+1"
        const val DEFAULT_COUNTRY_ISO_CODE = "CA"
        private const val DEFAULT_EMAIL_PATTERN = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$"
        private const val EMAIL_MAX_LENGTH = 254
    }

    enum class InputMethodType {
        UNKNOWN, LINE, BOX;

        companion object {
            fun from(type: String): InputMethodType {
                // Matching ignores case, so "Box" gives BOX; a blank or unrecognized string gives
                // UNKNOWN.
                return InputMethodType.entries.firstOrNull { it.name.equals(type, true) } ?: UNKNOWN
            }

            fun toString(type: InputMethodType): String {
                return type.name.lowercase()
            }
        }
    }

    enum class InputType {
        UNKNOWN, TEXT, EMAIL, TEL;

        companion object {
            /**
             * Null or blank maps to TEXT, the same as the constructor default, while a non-blank
             * unrecognized value such as "date" maps to UNKNOWN.
             */
            fun from(type: String?): InputType {
                return when {
                    type.isNullOrBlank() -> TEXT
                    else -> InputType.entries.firstOrNull { it.name.equals(type, true) } ?: UNKNOWN
                }
            }

            fun toString(type: InputType): String {
                return type.name.lowercase()
            }
        }
    }

    data class Validation(
        val characterLimit: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {

        /**
         * Copies all four fields unchanged into the response-side attribute model.
         */
        fun fromDomain(): InputStringComponentAttributes.Validation {
            return InputStringComponentAttributes.Validation(
                characterLimit = characterLimit,
                required = required,
                editable = editable,
                customWarning = customWarning
            )
        }
    }

    data class CountryCodeOption(
        val code: String,
        val countryName: String,
        val countryIsoCode: String
    ) {
        /**
         * For example, countryName "Canada" with code "+1" gives "Canada (+1)".
         */
        val displayText: String get() = "$countryName ($code)"
    }

    override val editable: Boolean
        get() = validation.editable

    val singleLine: Boolean
        get() = inputMethod == InputMethodType.LINE

    /**
     * The checks run in order and the first failure wins; each failure uses customWarning when it
     * is set, otherwise a string resource.
     */
    override fun validateComponent(): ValidationResult {
        errorMessage = null

        // A non-editable or optional empty field passes before any content rule runs.
        if (!validation.editable) return ValidationResult.Success(copy(errorMessage = null))
        if (!validation.required && answer.isBlank()) return ValidationResult.Success(copy(errorMessage = null))

        if (type == InputType.TEL && answer.isBlank()) return ValidationResult.Failed(
            copy(
                errorMessage = validation.customWarning
                    ?: stringProvider.getString(R.string.health_journey_activity_toolbox_phone_component_empty_phone_number)
            )
        )

        // This tests isEmpty, not isBlank, so a whitespace-only answer to a required text field
        // reaches the later checks.
        if (answer.isEmpty()) return ValidationResult.Failed(
            copy(
                errorMessage = validation.customWarning
                    ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_this_is_a_required_field)
            )
        )

        // With characterLimit 10, an 11-character answer fails here, and the resource is formatted
        // with 10.
        if (answer.length > validation.characterLimit) return ValidationResult.Failed(
            copy(
                errorMessage = validation.customWarning
                    ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_character_limit_format, validation.characterLimit)
            )
        )

        // Phone answers return here, so the email rules below never apply to TEL.
        if (type == InputType.TEL && !answer.isBlank() )
            return validatePhoneNumber()

        // This email cap is checked after characterLimit, so it only matters when characterLimit
        // is above 254.
        if (type == InputType.EMAIL && answer.length > EMAIL_MAX_LENGTH)
            return ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_input_component_character_limit_format, EMAIL_MAX_LENGTH)
                )
            )

        if (type == InputType.EMAIL && (answer.isBlank() || !matchesEmailPattern(answer)))
            return ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(
                            R.string.health_journey_activity_toolbox_input_component_email_is_invalid
                        )
                )
            )

        return ValidationResult.Success(copy(errorMessage = null))
    }


    private fun validatePhoneNumber(): ValidationResult {
        return try {
            val phoneNumberUtil = ActivityToolbox.component.phoneNumberUtil
            // The dial code is prepended to the answer, and the ISO code is passed as the default
            // region.
            val phoneNumber = phoneNumberUtil.parse(effectiveCountryCode + answer, effectiveCountryIsoCode)
            // Valid when the number's region (or non-geographical entity) has metadata, its country
            // code matches that region's, and its type is known.
            val isValid = phoneNumberUtil.isValidNumber(phoneNumber)

            if (isValid) ValidationResult.Success(copy(errorMessage = null))
            else ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_phone_component_invalid_phone_format)
                )
            )

        } catch (e: Exception) {
            // Parse errors produce the same message as a number that parses but is invalid.
            ValidationResult.Failed(
                copy(
                    errorMessage = validation.customWarning
                        ?: stringProvider.getString(R.string.health_journey_activity_toolbox_phone_component_invalid_phone_format)
                )
            )
        }
    }

    private fun matchesEmailPattern(input: String): Boolean {
        // The pattern is compiled again on each call.
        val pattern = Pattern.compile(DEFAULT_EMAIL_PATTERN)
        return pattern.matcher(input).matches()
    }

    /**
     * Every input succeeds here; rule checking happens only in validateComponent.
     */
    override fun validateInputAndUpdate(input: String): ValidationResult {
        return when {
            (type == InputType.TEL) && input.isNotEmpty() && input.all { it.isLetter() } -> {
                // For a phone field, an all-letter input such as "us" selects the country as "US"
                // and leaves the answer untouched; digits replace the answer instead.
                ValidationResult.Success(copy(selectedCountryIsoCode = input.uppercase(Locale.ROOT), errorMessage = null))
            }
            else -> {
                ValidationResult.Success(copy(answer = input, errorMessage = null))
            }
        }
    }

    val effectiveCountryCode: String
        get() = selectedCountryOption?.code ?: DEFAULT_COUNTRY_CODE

    val effectiveCountryIsoCode: String
        get() = selectedCountryIsoCode ?: DEFAULT_COUNTRY_ISO_CODE

    val selectedCountryOption: CountryCodeOption?
        get() = countryCodeOptions.find { it.countryIsoCode == selectedCountryIsoCode }

    /**
     * Formats a phone number to E164 (+PPCCCNNNNNN) standard
     *
     * @return E164 representation of the phone number, the unformatted number if it cannot be parsed,
     * or null if this is not a non-blank phone input
     */
    val formattedPhoneNumber: String? get() {
        if (type != InputType.TEL || answer.isBlank()) return null
        val unformattedNumber = "$effectiveCountryCode$answer"
        return try {
            val phoneNumberUtil = ActivityToolbox.component.phoneNumberUtil
            val phoneNumber = phoneNumberUtil.parse(unformattedNumber, effectiveCountryIsoCode)
            when {
                // When parsing yields a zero national number, the raw input is returned as-is
                // instead of being formatted.
                phoneNumber.nationalNumber == 0L && (phoneNumber.rawInput.isNotEmpty() || !phoneNumber.hasCountryCode()) -> phoneNumber.rawInput
                else -> {
                    val number = StringBuilder(20)
                    number.setLength(0)
                    val countryCode = phoneNumber.countryCode
                    number.append(phoneNumberUtil.getNationalSignificantNumber(phoneNumber))

                    // branch on the ordinal of the chosen number format
                    when (PhoneNumberUtil.PhoneNumberFormat.E164.ordinal) {
                        0 -> number.insert(
                            0,
                            countryCode
                        ).insert(0, '+')

                        1 -> number.insert(
                            0,
                            " "
                        ).insert(0, countryCode).insert(0, '+')

                        3 -> number.insert(
                            0,
                            "-"
                        ).insert(0, countryCode).insert(0, '+').insert(0, "tel:")
                    }

                    number.toString()
                }
            }
        } catch (e: Exception) {
            // Any parse failure falls back to the dial code joined to the raw answer, unvalidated.
            unformattedNumber
        }
    }
}
