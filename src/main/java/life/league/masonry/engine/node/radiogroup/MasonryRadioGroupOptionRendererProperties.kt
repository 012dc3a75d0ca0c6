/*
 * One radio option: label, value, optional hint, and disabled flag (false by default).
 */
package life.league.masonry.engine.node.radiogroup

data class MasonryRadioGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null
)
