/*
 * Holds the test tag strings that the card view attaches to its image, badges, eyebrow, heading,
 * subheading and body, so UI tests can find each part.
 */
package life.league.healthjourney.carelibrary.components.recommendedcontentcard

object RecommendedContentCardViewTestTags {
    const val BADGE = "RecommendedContentCardView - Badge"
    const val BODY = "RecommendedContentCardView - Body"
    const val BODY_BADGES = "RecommendedContentCardView - Body Badges"
    const val EYEBROW = "RecommendedContentCardView - Eyebrow"
    const val HEADING = "RecommendedContentCardView - Heading"
    const val IMAGE = "RecommendedContentCardView - Image"
    const val SUBHEADING = "RecommendedContentCardView - Subheading"
}
