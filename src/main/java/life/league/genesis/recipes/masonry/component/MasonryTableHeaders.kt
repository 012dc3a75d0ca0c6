/*
 * Table headers as pairs whose first String may be null.
 */
package life.league.genesis.recipes.masonry.component

data class MasonryTableHeaders(val headers: List<Pair<String?, String>>)
