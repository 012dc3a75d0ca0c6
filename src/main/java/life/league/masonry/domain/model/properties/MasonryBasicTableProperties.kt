/*
 * Wraps a possibly null basic-table response, unchanged, so it can act as node properties.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.data.model.node.component.basictable.MasonryBasicTablePropertiesResponse

data class MasonryBasicTableProperties(val basicTablePropertiesResponse: MasonryBasicTablePropertiesResponse?) :
    MasonryDomainNodeProperties
