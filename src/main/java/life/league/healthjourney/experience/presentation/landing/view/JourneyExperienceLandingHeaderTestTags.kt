/*
 * Holds the test tag string for the header's chevron view.
 */
package life.league.healthjourney.experience.presentation.landing.view

internal object JourneyExperienceLandingHeaderTestTags {
    const val CHEVRON_VIEW = "journey chevron points view"
}
