/*
 * Holds a link and its method string; both are required, non-null.
 */
package life.league.masonry.domain.model

data class MasonryNodeMetaProperties(
    val link: String,
    val method: String,
)
