/*
 * Lists the two image modes a hero banner offers: FIT and COVER.
 */
package life.league.genesis.recipes.masonry.component

enum class MasonryHeroBannerImageMode { FIT, COVER }
