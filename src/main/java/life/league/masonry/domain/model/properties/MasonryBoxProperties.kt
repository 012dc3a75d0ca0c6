/*
 * Wraps a nullable box response so it can serve as node properties.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.data.model.node.component.box.MasonryBoxPropertiesResponse

data class MasonryBoxProperties(val boxResponse: MasonryBoxPropertiesResponse?) : MasonryDomainNodeProperties
