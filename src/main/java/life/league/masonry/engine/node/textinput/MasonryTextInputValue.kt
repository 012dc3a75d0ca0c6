/*
 * Wraps a text input's string as a form field value and treats whitespace-only text, such as "  ",
 * as empty.
 */
package life.league.masonry.engine.node.textinput

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

data class MasonryTextInputValue(
    override val value: String,
) : MasonryFormFieldValue {
    override val isEmpty: Boolean
        get() = value.isBlank()
}
