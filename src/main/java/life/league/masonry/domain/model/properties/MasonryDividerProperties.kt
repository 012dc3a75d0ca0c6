/*
 * Domain-side properties for a divider node: an orientation string and an optional thickness.
 */
package life.league.masonry.domain.model.properties

data class MasonryDividerProperties(
    val orientation: String,
    val thickness: String?
) : MasonryDomainNodeProperties
