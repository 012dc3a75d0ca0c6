/*
 * Describes a status banner's leading icon by type and value, with an optional content
 * description.
 */
package life.league.masonry.engine.node.properties

data class MasonryStatusBannerLeadingIcon(
    val type: String,
    val value: String,
    val contentDescription: String?,
)
