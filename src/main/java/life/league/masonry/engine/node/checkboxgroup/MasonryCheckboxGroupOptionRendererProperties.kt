package life.league.masonry.engine.node.checkboxgroup

/**
 * Represents container of properties for a single option's UI configuration in a checkbox group field.
 *
 * Includes:
 * - [label] – label text of the option.
 * - [value] – value of this option stored in the form state.
 * - [disabled] – whether this specific option is disabled.
 * - [hint] – optional helper text associated with the option.
 * - [exclusive] – whether this option is marked as exclusive.
 */
data class MasonryCheckboxGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
    val exclusive: Boolean = false,
)
