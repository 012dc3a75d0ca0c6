/*
 * Holds the test tag string for the image on a masonry CTA card.
 */
package life.league.genesis.recipes.masonry.test

object MasonryCTACardTestTags {
    const val MASONRY_CTA_CARD_IMAGE = "masonry_cta_card_image"
}
