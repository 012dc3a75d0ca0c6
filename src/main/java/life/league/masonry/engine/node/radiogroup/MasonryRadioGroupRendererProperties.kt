package life.league.masonry.engine.node.radiogroup

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

/**
 * Rendering Properties: Visual blueprint for MasonryRadioGroup.
 */
data class MasonryRadioGroupRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryRadioGroupValue,
    val layout: String? = null,
    val options: List<MasonryRadioGroupOptionRendererProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
