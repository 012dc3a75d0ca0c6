package life.league.albertahealth.domain.validations

import life.league.albertahealth.R
import life.league.albertahealth.domain.usecases.ValidateTextInputUseCase
import javax.inject.Inject

/**
 * A preferred name must hold something besides spaces, stay within MAX_LENGTH characters and use
 * only letters, spaces, hyphens, apostrophes and periods. Errors are string resource ids.
 */
class PreferredNameValidator @Inject constructor() : ValidateTextInputUseCase.Validator {

    override fun validate(text: String): Int? = when {
        text.isBlank() -> R.string.albertahealth_error_preferred_name_empty
        text.trim().length > MAX_LENGTH -> R.string.albertahealth_error_preferred_name_too_long
        !ALLOWED.matches(text.trim()) -> R.string.albertahealth_error_preferred_name_has_other_symbols
        else -> null
    }

    private companion object {
        private const val MAX_LENGTH = 50
        private val ALLOWED = Regex("[\\p{L}\\p{M} '’.\\-]+")
    }
}
