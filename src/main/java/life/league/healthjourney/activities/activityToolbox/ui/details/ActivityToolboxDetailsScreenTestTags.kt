package life.league.healthjourney.activities.activityToolbox.ui.details

/**
 * Test Tags for [ActivityToolboxDetailsScreen].
 */
object ActivityToolboxDetailsScreenTestTags {
    /**
     * Tag for loading indicator of the activity details.
     */
    const val AT_DETAILS_SCREEN_LOADING_INDICATOR =
        "activity toolbox details screen - loading indicator"

    /**
     * Tag for main content.
     */
    const val AT_DETAILS_SCREEN_MAIN = "activity toolbox details screen - main"
}
