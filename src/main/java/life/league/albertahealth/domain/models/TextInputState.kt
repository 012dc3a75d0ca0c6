/*
 * Holds a text field's current text with an optional integer error message.
 */
package life.league.albertahealth.domain.models

data class TextInputState(
    val textInput: String,
    val errorMessage: Int?
)
