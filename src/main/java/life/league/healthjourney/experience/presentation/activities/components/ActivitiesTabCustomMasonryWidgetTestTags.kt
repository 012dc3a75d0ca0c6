/*
 * Holds the test tag that every skeleton loading card carries.
 */
package life.league.healthjourney.experience.presentation.activities.components

object ActivitiesTabCustomMasonryWidgetTestTags {
    const val LOADING_SKELETON_TEST_TAG = "loading_skeleton_test_tag"
}
