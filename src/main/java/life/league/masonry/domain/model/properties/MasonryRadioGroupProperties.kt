/*
 * Holds the domain properties of a radio group form field: form settings, the current value, an
 * optional layout and the options.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupValue

/**
 * formFieldProperties is nullable, so a group may carry no form settings; disabled defaults to
 * false.
 */
data class MasonryRadioGroupProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryRadioGroupValue,
    val layout: String? = null,
    val options: List<MasonryRadioGroupOptionProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
