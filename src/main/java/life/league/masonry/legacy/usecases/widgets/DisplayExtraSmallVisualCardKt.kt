/*
 * Holds the side length, in dp, of the extra-small card image.
 */
@file:JvmName("DisplayExtraSmallVisualCardKt")

package life.league.masonry.legacy.usecases.widgets

const val EXTRA_SMALL_VISUAL_CARD_IMAGE_DIMEN = 42
