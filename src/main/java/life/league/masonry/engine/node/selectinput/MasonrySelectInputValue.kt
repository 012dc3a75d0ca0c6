/*
 * Wraps a select input's chosen value, treating a null, empty or whitespace-only string as empty.
 */
package life.league.masonry.engine.node.selectinput

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

data class MasonrySelectInputValue(
    override val value: String?,
) : MasonryFormFieldValue {
    override val isEmpty: Boolean
        get() = value.isNullOrBlank()
}
