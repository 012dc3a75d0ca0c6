package life.league.masonry.engine.core.state

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue
import life.league.masonry.engine.core.node.form.MasonryFormValidationRule

/**
 * Immutable snapshot. Changes go through copy(), for example resetting focusRequested to false
 * after focusing the field.
 */
data class MasonryFormFieldState(
    val nodeId: String,
    val value: MasonryFormFieldValue,
    val formFieldType: String,
    val nodeType: String,
    /**
     * Signals the Form Engine to give immediate focus to this field. When set to true, the engine
     * should call requestFocus() and then immediately reset this flag to false in the state.
     */
    val focusRequested: Boolean = false,
    val statusMessage: MasonryFormStatusMessage? = null,
    val validationRules: List<MasonryFormValidationRule> = listOf(),
)
