/*
 * Checkbox group form-field properties, pairing form-field metadata and current value with layout
 * and the option list.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupValue

/**
 * formFieldProperties may be null; layout defaults to null and disabled to false.
 */
data class MasonryCheckboxGroupProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryCheckboxGroupValue,
    val layout: String? = null,
    val options: List<MasonryCheckboxGroupOptionProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
