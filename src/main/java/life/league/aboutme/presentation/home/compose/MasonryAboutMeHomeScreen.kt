/*
 * Shows the home overview screen. It passes a fixed config key, the analytics tracker and the
 * deeplink and fetch-error callbacks to the MasonryList composable of a MasonryListUseCase.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Composable

import life.league.aboutme.analytics.MasonryAboutMeHomeAnalyticsTracker
import life.league.masonry.legacy.usecases.MasonryListUseCase

private const val CONFIG_KEY = "about-me-overview"

@Composable
fun MasonryAboutMeHomeScreen(
    analyticsTracker: MasonryAboutMeHomeAnalyticsTracker,
    handleDeeplink: (String) -> Unit,
    handleConfigFetchError: (String) -> Unit,
) {
    // A new use case instance is created on every recomposition, because it is not remembered.
    MasonryListUseCase().MasonryList(
        configKey = CONFIG_KEY,
        analytics = analyticsTracker,
        handleDeeplink = handleDeeplink,
        handleConfigFetchError = handleConfigFetchError,
    )
}
