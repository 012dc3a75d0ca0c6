/*
 * Holds the test tag string that identifies the program progress card.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

object ActivityToolboxProgramProgressComponentTestTags {
    const val PROGRAM_PROGRESS_COMPONENT = "activity toolbox program progress component"
}
