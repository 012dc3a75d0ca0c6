/*
 * Holds the title, subtitle and call-to-action text of a warning.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class CustomWarning(val title: String, val subtitle: String, val ctaText: String)
