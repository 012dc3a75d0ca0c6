/*
 * Holds constant test-tag strings that identify the activity toolbox header's progress indicator
 * and its text.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

object ActivityToolboxHeaderComponentTags {
    const val HEADER_PROGRESS_INDICATOR = "activity toolbox header component progress indicator"
    const val HEADER_PROGRESS_INDICATOR_TEXT =
        "activity toolbox header component progress indicator text"
}
