/*
 * Enumerates two explore-content variants, LEGACY and CARE_LIBRARY, with no other behavior.
 */
package life.league.healthjourney.experience.presentation.landing.view

enum class JourneyExperienceExploreContent {
    LEGACY,
    CARE_LIBRARY
}
