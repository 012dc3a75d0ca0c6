/*
 * Maps each text emitted by the input flow to a state holding that text and the validator's result
 * for it, so the error follows every new value.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.albertahealth.domain.models.TextInputState

class ValidateTextInputUseCase(private val validator: Validator) {

    operator fun invoke(textInput: Flow<String>): Flow<TextInputState> {
        return textInput.map { t ->
            TextInputState(
                textInput = t,
                errorMessage = validator.validate(t)
            )
        }
    }

    interface Validator {
        fun validate(text: String): Int?
    }
}
