/*
 * Holds an icon for a tab as a type and value, with optional description text.
 */
package life.league.masonry.engine.node.properties

data class MasonryTabLeadingIcon(
    val type: String,
    val value: String,
    val iconContentDescription: String?
)
