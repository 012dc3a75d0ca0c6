package life.league.genesis.commons.compose.component.input

/**
 * A sealed class representing an item in a dropdown menu.
 *
 * The [DropdownItem] class can be used to represent:
 * - Section header: A non-interactive item that has the format defined by [DropdownItem.Section]
 * - Option: An interactive item that has the format defined by [DropdownItem.Option]
 *
 * @property text The text of the item.
 */
sealed class DropdownItem(open val text: String) {

    /**
     * Abstract so every subclass must supply value equality. Section and Option are data classes,
     * so two items with equal fields compare equal.
     */
    abstract override fun equals(other: Any?): Boolean

    /**
     * Abstract together with equals, so no subclass can supply one without the other.
     */
    abstract override fun hashCode(): Int

    /**
     * A non-interactive item in the dropdown menu that represents a section header.
     *
     * @param text The text of the section header.
     */
    data class Section(override val text: String) : DropdownItem(text)

    /**
     * A interactive item in the dropdown menu that is textual and can be clicked.
     *
     * @param text The text of the option.
     * @param value The value of the option.
     * @param contentDescription The content description used by accessibility services.
     */
    data class Option(
        override val text: String,
        val value: String,
        val contentDescription: String = "",
    ) : DropdownItem(text)
}
