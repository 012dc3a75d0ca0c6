/*
 * Holds a radio group's selected value, which counts as empty when null, empty or whitespace-only.
 */
package life.league.masonry.engine.node.radiogroup

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

data class MasonryRadioGroupValue(
    override val value: String?,
) : MasonryFormFieldValue {
    override val isEmpty: Boolean
        get() = value.isNullOrBlank()
}
