/*
 * Holds the test tag on the link-out card so UI tests can find it.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

object ActivityToolboxLinkOutComponentTags {
    const val LINK_OUT_CARD = "activity toolbox link out component card"
}
