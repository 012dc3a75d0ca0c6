/*
 * Form-field properties for a select input: the current value, the option list, and optional
 * disabled and placeholder settings.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.selectinput.MasonrySelectInputValue

/**
 * Overrides both form-field members of MasonryFormFieldNodeProperties, and formFieldProperties may
 * be null.
 */
data class MasonrySelectInputProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonrySelectInputValue,
    val options: List<MasonrySelectInputOptionProperties>,
    val disabled: Boolean = false,
    val placeholder: String? = null,
) : MasonryFormFieldNodeProperties
