/*
 * Wraps a single loader type as the properties of a loader node.
 */
package life.league.masonry.domain.model.properties

data class MasonryNodeLoaderProperties(val loaderType: MasonryNodeLoaderType) :
  MasonryDomainNodeProperties
