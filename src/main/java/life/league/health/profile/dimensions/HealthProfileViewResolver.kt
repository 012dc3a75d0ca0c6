/*
 * Renders one of two health profile screens at composition time from the skipMyMetricsScreen flag
 * and hands the same view model, visibility flags, locale, event callbacks and both insight slots
 * to whichever screen is chosen. Nothing is transformed on the way through, so each screen
 * receives exactly what the caller supplied. Every argument is passed by position, and several
 * neighbours share a type, such as the run of Booleans and the url-taking lambdas. If a target
 * screen's parameters are reordered, each call here must be reordered the same way. Otherwise
 * values can swap without any compile error.
 */
package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.HealthProfileView
import life.league.health.profile.HealthProfileViewModel
import life.league.health.profile.HealthProfileViewWithMyMetricsScreenSkipped

/**
 * Picks one of two profile screens from skipMyMetricsScreen. The flag itself is not passed on
 * to either screen.
 */
@Composable
fun HealthProfileViewResolver(
    viewModel: HealthProfileViewModel,
    settingsIconVisible: Boolean,
    backNavigationVisible: Boolean,
    ratingsBarEnabled: Boolean,
    checkIfWellnessStationIsEnabled: Boolean,
    careSdkEnabled: Boolean,
    earnPointsFromProfileBuilder: Boolean,
    currentLocale: Locale,
    italicizedTitle: AnnotatedString,
    skipMyMetricsScreen: Boolean,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onRetry: () -> Unit,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    onUpdateProfileClick: (HealthProfile) -> Unit,
    onDimensionsClick: (HealthProfile, Topic) -> Unit,
    onRatingsSelected: (rating: Int, feedback: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    onWellnessStationAction: (hasHealthProfile: Boolean) -> Unit,
    onDeeplink: (url: String) -> Unit,
    onBuildProfileClick: (url: String) -> Unit,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    yourInsightsComponent: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessstationInsightsComponent: @Composable (modifier: Modifier) -> Unit,
) {
    // The two calls share the same positional order up to onWellnessStationAction. Only the
    // skipped variant then inserts onLearnMoreClick and italicizedTitle before onRetry, so the two
    // argument lists line up again only from onRetry onward.
    if (skipMyMetricsScreen) {
        // Only this variant receives onLearnMoreClick and italicizedTitle, so those two
        // arguments have an effect only when the metrics screen is skipped.
        HealthProfileViewWithMyMetricsScreenSkipped(
            viewModel,
            onBackClick,
            settingsIconVisible,
            backNavigationVisible,
            ratingsBarEnabled,
            checkIfWellnessStationIsEnabled,
            careSdkEnabled,
            earnPointsFromProfileBuilder,
            currentLocale,
            onSettingsClick,
            onBuildProfileClick,
            onDeeplink,
            onWellnessStationAction,
            onLearnMoreClick,
            italicizedTitle,
            onRetry,
            onFocusAreaClick,
            onUpdateProfileClick,
            onDimensionsClick,
            onRatingsSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsightsComponent,
            wellnessstationInsightsComponent
        )
    } else {
        // The two screens sit in separate branches. Flipping the flag between recompositions
        // therefore replaces one screen with the other rather than updating it in place, and state
        // remembered inside the previous screen is not carried over.
        HealthProfileView(
            viewModel,
            onBackClick,
            settingsIconVisible,
            backNavigationVisible,
            ratingsBarEnabled,
            checkIfWellnessStationIsEnabled,
            careSdkEnabled,
            earnPointsFromProfileBuilder,
            currentLocale,
            onSettingsClick,
            onBuildProfileClick,
            onDeeplink,
            onWellnessStationAction,
            onRetry,
            onFocusAreaClick,
            onUpdateProfileClick,
            onDimensionsClick,
            onRatingsSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsightsComponent,
            wellnessstationInsightsComponent,
        )
    }
}
