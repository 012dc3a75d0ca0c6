/*
 * Carries no data: one shared object instance serves every hidden node.
 */
package life.league.masonry.domain.model.properties

data object MasonryHiddenNodeProperties : MasonryDomainNodeProperties
