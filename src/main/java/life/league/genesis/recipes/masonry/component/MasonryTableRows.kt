/*
 * Table body as rows of String cells, one list per row.
 */
package life.league.genesis.recipes.masonry.component

data class MasonryTableRows(val rows: List<List<String>>)
