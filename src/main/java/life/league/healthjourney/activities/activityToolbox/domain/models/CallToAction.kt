/*
 * Holds a call to action's text, url and alternate text, each defaulting to an empty string.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class CallToAction(
    val text: String = "",
    val url: String = "",
    val altText: String = "",
)
