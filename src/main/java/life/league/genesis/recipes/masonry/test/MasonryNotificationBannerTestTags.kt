/*
 * Holds the test tag string for a masonry notification banner's image.
 */
package life.league.genesis.recipes.masonry.test

object MasonryNotificationBannerTestTags {
    const val MASONRY_NOTIFICATION_BANNER_IMAGE = "masonry_notification_banner_image"
}
