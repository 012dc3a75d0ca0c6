/*
 * Declares a file-private constant that holds the item count one.
 */
package life.league.masonry.legacy.usecases.widgets

private const val SINGLE_ITEM_COUNT = 1
