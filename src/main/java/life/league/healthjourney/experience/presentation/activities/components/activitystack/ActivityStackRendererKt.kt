/*
 * Holds the campaign-type value that marks an activity stack as an opt-in widget.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

internal const val OPT_IN_CAMPAIGN = "opt-in"
