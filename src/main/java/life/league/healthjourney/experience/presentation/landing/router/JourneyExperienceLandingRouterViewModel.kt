/*
 * Chooses the first screen for a landing deeplink and publishes it as NavDirections through a
 * StateFlow. The feature flag is read once when the view model is constructed. processDestination
 * then either maps the path to the masonry, care library or history screen, or resolves a tab for
 * the landing fragment. The flow starts at null, so collectors see null until processDestination
 * has emitted.
 */
package life.league.healthjourney.experience.presentation.landing.router

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.healthjourney.experience.domain.usecases.FetchJourneyLandingMasonryFeatureFlagUseCase
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab
import androidx.navigation.NavDirections

/**
 * ViewModel for the router fragment that determines which navigation action to take
 */
class JourneyExperienceLandingRouterViewModel(
  journeyLandingMasonryFeatureFlagUseCase: FetchJourneyLandingMasonryFeatureFlagUseCase
) : ViewModel() {

  /**
   * As a StateFlow, it replays the latest destination to new collectors. Emitting a value equal to
   * the current one does not notify collectors.
   */
  private val _navigationDirections = MutableStateFlow<NavDirections?>(null)
  val navigationDirections: StateFlow<NavDirections?> = _navigationDirections.asStateFlow()

  /**
   * Evaluated once at construction, so a later flag change does not alter routing for this
   * instance.
   */
  private val isJourneyLandingMasonryEnabled = journeyLandingMasonryFeatureFlagUseCase()

  /**
   * Maps the deeplink path to a destination when the journey landing masonry is enabled
   */
  private fun getJourneyDestinationForJourneyLandingMasonry(deeplinkPath: String): NavDirections {
    // The checks are substring tests run in order. For example, a path containing both the
    // activities and explore segments goes to masonry because ACTIVITIES is checked first.
    return when {
      deeplinkPath.contains(JourneyExperienceLandingTab.ACTIVITIES.deeplinkPath) ->
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyLandingMasonryFragment()

      deeplinkPath.contains(JourneyExperienceLandingTab.EXPLORE.deeplinkPath) ->
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToCareLibraryHomeFragment(
          showTopAppBar = true
        )

      deeplinkPath.contains(JourneyExperienceLandingTab.HISTORY.deeplinkPath) ->
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToHistoryFragment(
          showTopAppBar = true
        )

      else -> JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyLandingMasonryFragment()
    }
  }

  internal fun processDestination(deeplinkPath: String?) {
    viewModelScope.launch {
      val destination = if (isJourneyLandingMasonryEnabled) {
        // A null path is treated as an empty string before matching.
        getJourneyDestinationForJourneyLandingMasonry(deeplinkPath ?: "")
      } else {
        val selectedTab = JourneyExperienceLandingTab.fromDeeplinkPath(
          path = deeplinkPath ?: ""
        )
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyExperienceLandingFragment(
          selectedTab = selectedTab ?: JourneyExperienceLandingTab.ACTIVITIES
        )
      }

      // emit on a StateFlow does not suspend; it replaces the current value.
      _navigationDirections.emit(destination)
    }
  }

}
