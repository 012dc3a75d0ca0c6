/*
 * Heading and body text parsed from widget attributes; both default to empty.
 */
package life.league.healthjourney.experience.presentation.activities.components

data class MasonryLearnMoreCardData(
    val heading: String = "",
    val body: String = ""
)
