package life.league.masonry.domain.model.properties

/**
 * Base interface for all node properties
 */
sealed interface MasonryDomainNodeProperties
