/*
 * Holds the inputs for rendering a checkbox group as a form field: its current value, option list,
 * optional layout string and disabled state.
 */
package life.league.masonry.engine.node.checkboxgroup

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

/**
 * Only layout and disabled have defaults, null and false.
 */
public data class MasonryCheckboxGroupRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryCheckboxGroupValue,
    val layout: String? = null,
    val options: List<MasonryCheckboxGroupOptionRendererProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
