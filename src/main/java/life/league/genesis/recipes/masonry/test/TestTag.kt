/*
 * Holds test tag strings for the masonry components. The values are PascalCase names, unlike the
 * snake_case values in the per-component tag objects, so a test must use the exact string given
 * here.
 */
package life.league.genesis.recipes.masonry.test

object TestTag {
    const val MASONRY_CAROUSEL = "MasonryCarousel"
    const val MASONRY_MICRO_CARD = "MasonryMicroCard"
    const val MASONRY_PILL = "MasonryPill"
    const val MASONRY_EXTRA_SMALL_CARD = "MasonryExtraSmallCard"
    const val MASONRY_SMALL_CARD = "MasonrySmallCard"
    const val MASONRY_BADGE = "MasonryBadge"
    const val MASONRY_CTA_CARD = "MasonryCTACard"
    const val MASONRY_LARGE_CARD = "MasonryLargeCard"
    const val MASONRY_NOTIFICATION_CARD = "MasonryNotificationCard"
    const val MASONRY_HERO_BANNER = "MasonryHeroBanner"
    const val MASONRY_NOTIFICATION_BANNER = "MasonryNotificationBanner"
}
