/*
 * Holds the landing screen's UI state as an immutable data class, with DEFAULT as the value the
 * screen starts from. User and points begin as Loading, explore content begins Uninitialized, and
 * no tabs are listed yet.
 */
package life.league.healthjourney.experience.presentation.landing.models

import life.league.core.model.user.User
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceExploreContent
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel

internal data class JourneyExperienceLandingUiState(
    val headerContent: JourneyExperienceLandingViewModel.HeaderContent,
    val userState: State<User>,
    val selectedTab: Int,
    val tabs: List<JourneyExperienceLandingTab>,
    val pointsState: State<Int>,
    val exploreContentState: State<JourneyExperienceExploreContent>,
    val isMasonry2ActivitiesEnabled: Boolean,
    val activitiesTabContainerId: String,
    val isMasonry2ProgressEnabled: Boolean = false
) {
    companion object {
        /**
         * Because selectedTab comes from ACTIVITIES.ordinal, reordering the
         * JourneyExperienceLandingTab entries changes which index the screen starts on. Both
         * feature flags start false, so the non-masonry paths apply until updated state says
         * otherwise.
         */
        val DEFAULT = JourneyExperienceLandingUiState(
            headerContent = JourneyExperienceLandingViewModel.HeaderContent.Nothing,
            userState = Loading(),
            selectedTab = JourneyExperienceLandingTab.ACTIVITIES.ordinal,
            tabs = emptyList(),
            pointsState = Loading(),
            exploreContentState = Uninitialized(),
            isMasonry2ActivitiesEnabled = false,
            activitiesTabContainerId = "",
            isMasonry2ProgressEnabled = false
        )
    }
}
