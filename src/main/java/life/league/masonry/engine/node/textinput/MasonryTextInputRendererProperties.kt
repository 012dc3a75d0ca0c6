/*
 * Bundles a text input node's current value with its display options and implements the form-field
 * node contract, so the form field properties and MasonryTextInputValue travel together. Every
 * other option has a default, so callers set only what differs: by default the field is one line,
 * editable, enabled and not clearable, with no placeholder, date bounds or side content.
 */
package life.league.masonry.engine.node.textinput

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

data class MasonryTextInputRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryTextInputValue,
    val placeholder: String? = null,
    val readOnly: Boolean = false,
    val disabled: Boolean = false,
    val fillWidth: Boolean = false,
    val maxLines: Int = 1,
    val clearable: Boolean = false,
    val autocomplete: String? = null,
    val dateInfo: MasonryTextInputDateInfo? = null,
    val leadingContent: MasonryInputSideContent? = null,
    val trailingContent: MasonryInputSideContent? = null,
    val leadingAddon: MasonryInputSideContent? = null,
    val trailingAddon: MasonryInputSideContent? = null,
) : MasonryFormFieldNodeProperties
