/*
 * Composable card node properties wrapping a nullable data-layer response object as is.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse

data class MasonryComposableCardProperties(
    val composableCardResponse: MasonryComposableCardPropertiesResponse?,
) : MasonryDomainNodeProperties
