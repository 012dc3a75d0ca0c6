/*
 * Holds the call-to-action text parsed from a page's widget attributes.
 */
package life.league.healthjourney.activities.masonry.renderer

data class MasonryActivityPageData(
    val callToActionText: String
)
