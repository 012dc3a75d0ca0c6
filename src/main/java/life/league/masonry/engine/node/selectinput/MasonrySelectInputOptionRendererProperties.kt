/*
 * A select option with label and value, optionally carrying a nested list of group options.
 */
package life.league.masonry.engine.node.selectinput

data class MasonrySelectInputOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val options: List<MasonrySelectInputOptionGroupOptionRendererProperties>? = null
)
