/*
 * A typed value, icon or text, for content placed beside an input.
 */
package life.league.masonry.engine.node.textinput

data class MasonryInputSideContent(
    val type: MasonryInputSideContentType,
    val value: String,
)
