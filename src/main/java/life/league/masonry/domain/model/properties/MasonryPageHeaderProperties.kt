/*
 * Carries the data-layer page header response, which may be null, as domain node properties.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.data.model.node.component.pageheader.MasonryPageHeaderPropertiesResponse

data class MasonryPageHeaderProperties(
    val pageHeaderResponse: MasonryPageHeaderPropertiesResponse?,
) : MasonryDomainNodeProperties
