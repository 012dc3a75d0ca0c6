/*
 * Layout constants for the two-up grid: maximum columns and image width in dp.
 */
package life.league.masonry.legacy.usecases.widgets

const val UP_CARD_COLUMNS = 2

const val UP_CARD_IMAGE_DIMEN = 42
