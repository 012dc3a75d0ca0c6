/*
 * Pairs a type string with its widgets, an empty list by default.
 */
package life.league.masonry.legacy.data.models

data class MasonryConfig(
    val type: String,
    val widgets: List<ConfigWidget> = emptyList(),
)
