/*
 * Maps the stream of available landing tabs to a Boolean stream, emitting one value per upstream
 * tab emission.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab

/**
 * Returns whether the Explore tab should be shown.
 */
class FetchExploreTabEnabledUseCase(
    private val fetchAvailableTabsUseCase: FetchAvailableTabsUseCase,
) {
    /**
     * The value is re-checked on every emission, so it changes whenever the available tabs change.
     */
    operator fun invoke(): Flow<Boolean> =
        fetchAvailableTabsUseCase().map { it.contains(JourneyExperienceLandingTab.EXPLORE) }
}
