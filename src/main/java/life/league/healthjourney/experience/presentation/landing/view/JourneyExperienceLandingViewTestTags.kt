/*
 * Holds the test tag strings that identify the landing view's header, progress button, profile
 * button and points pill in UI tests.
 */
package life.league.healthjourney.experience.presentation.landing.view

internal object JourneyExperienceLandingViewTestTags {
    const val LANDING_VIEW_HEADER = "journey experience landing view header"
    const val VIEW_MY_PROGRESS_BUTTON = "journey experience landing view my progress button"
    const val VIEW_MY_PROFILE_BUTTON = "journey experience landing view my profile button"
    const val POINTS_PILL = "journey experience landing view points pill"
}
