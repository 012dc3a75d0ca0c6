/*
 * Maps each landing tab to the string resource ID of its title.
 */
@file:JvmName("JourneyExperienceLandingTabKt")

package life.league.healthjourney.experience.presentation.landing.view

import life.league.healthjourney.R

/**
 * The when lists all four entries and has no else branch, so adding a tab to the enum makes this
 * expression fail to compile until its title is mapped.
 */
internal fun JourneyExperienceLandingTab.getTabTitle() = when (this) {
    JourneyExperienceLandingTab.ACTIVITIES -> R.string.experience_journey_landing_activities_tab_text
    JourneyExperienceLandingTab.PROGRESS -> R.string.experience_journey_landing_progress_tab_text
    JourneyExperienceLandingTab.EXPLORE -> R.string.experience_journey_landing_explore_tab_text
    JourneyExperienceLandingTab.HISTORY -> R.string.experience_journey_landing_history_tab_text
}
