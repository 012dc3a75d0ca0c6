package life.league.masonry.legacy.usecases

const val IMAGE_HEIGHT_MULTIPLIER = 0.65f

const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f

/**
 * This is a plain Int with no unit, so the caller decides how it is sized.
 */
const val SMALL_VISUAL_CARD_IMAGE_DIMEN = 98
