/*
 * Holds a hero banner's card tags, with an empty list by default.
 */
package life.league.genesis.recipes.masonry.component

import life.league.genesis.core.component.card.params.GenesisCardTag

data class MasonryHeroBannerTags(
    val items: List<GenesisCardTag> = emptyList(),
)
