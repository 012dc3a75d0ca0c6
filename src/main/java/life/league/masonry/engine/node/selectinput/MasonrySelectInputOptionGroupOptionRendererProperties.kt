/*
 * One entry of an option group's list, enabled unless disabled is set.
 */
package life.league.masonry.engine.node.selectinput

data class MasonrySelectInputOptionGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false
)
