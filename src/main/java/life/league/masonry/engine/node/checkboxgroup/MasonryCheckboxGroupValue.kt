/*
 * Wraps a checkbox group's value as a list of strings for the form-field value contract.
 */
package life.league.masonry.engine.node.checkboxgroup

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

public data class MasonryCheckboxGroupValue(
    override val value: List<String>,
) : MasonryFormFieldValue {
    /**
     * True only for an empty list; blank strings still count as entries.
     */
    override val isEmpty: Boolean
        get() = value.isEmpty()
}
