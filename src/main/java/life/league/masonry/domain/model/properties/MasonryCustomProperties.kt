/*
 * Custom node properties holding its attributes as one raw string.
 */
package life.league.masonry.domain.model.properties

data class MasonryCustomProperties(
    val attributes: String,
) : MasonryDomainNodeProperties
