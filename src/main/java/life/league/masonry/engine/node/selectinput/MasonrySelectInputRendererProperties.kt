/*
 * Holds the render-time data for a select input form field: its form field settings, the currently
 * selected value, the option list, a disabled flag and an optional placeholder.
 */
package life.league.masonry.engine.node.selectinput

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

data class MasonrySelectInputRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonrySelectInputValue,
    val options: List<MasonrySelectInputOptionRendererProperties>,
    val disabled: Boolean = false,
    val placeholder: String? = null,
) : MasonryFormFieldNodeProperties
