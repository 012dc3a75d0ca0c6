/*
 * Holds the test tag strings that the full-page highlight component sets on its outer Box and its
 * Lottie animation, so UI tests can locate them.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

object ActivityToolboxFullPageHighlightComponentTestTags {
    const val FPH_COMPONENT_TOP_LEVEL = "activity toolbox full page highlight component - top level"
    const val FPH_ANIMATION = "activity toolbox full page highlight component animation"
}
