/*
 * Holds one tab entry: a title, an id and an optional leading icon.
 */
package life.league.masonry.engine.node.properties

data class MasonryTabListItem(
    val title: String,
    val id: String,
    val leadingIcon: MasonryTabLeadingIcon?
)
