package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import java.util.Locale
import k3.g
import life.league.health.profile.HealthProfileView
import life.league.health.profile.HealthProfileViewModel
import life.league.health.profile.HealthProfileViewWithMyMetricsScreenSkipped

/**
 * Picks one of two profile screens from isMyMetricsScreenSkipped. The flag itself is not passed on
 * to either screen.
 */
@Composable
fun HealthProfileViewResolver(
    viewModel: HealthProfileViewModel,
    onBackNavigation: () -> Unit,
    showTabBar: Boolean,
    isEnabled: Boolean,
    showTopLevelTooltip: Boolean,
    isDeleteDialogShowing: Boolean,
    isInEditMode: Boolean,
    hasUpdatedLabeledAnswer: Boolean,
    locale: Locale,
    onSettingsClick: () -> Unit,
    onBuildProfileClick: (isOnline: Boolean) -> Unit,
    onOpenDeeplink: (deeplink: String) -> Unit,
    onWellnessStationActionClick: (wsStatus: WSStatus?) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: g,
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (HealthToolTipRMType, String?) -> Unit,
    onUpdateHealthProfileClick: (isOnline: Boolean) -> Unit,
    onDimensionsOfHealthClick: (tabIndex: Int, HealthToolTipRMType?) -> Unit,
    onRatingSelected: (questionId: Int, rating: Int) -> Unit,
    onModalBannerClick: (dimensionTitle: TextResource?, tabBanner: TabBannersRMType?) -> Unit,
    onMoreOptionsClick: (HealthToolEntry?) -> Unit,
    yourInsights: (screenTitle: HealthDimensionsContentRMType, isEditable: Boolean, isOffline: Boolean, dimensions: (healthProfile: HealthProfileDimensionsRMType, animate: Boolean) -> Unit) -> Unit,
    wellnessstationInsights: (screenTitle: HealthDimensionsContentRMType, healthProfile: HealthProfileDimensionsRMType, animate: Boolean) -> Unit,
    isMyMetricsScreenSkipped: Boolean
) {
    if (isMyMetricsScreenSkipped) {
        // Only this variant receives onLearnMoreActionClick and learnMoreText, so those two
        // arguments have an effect only when the metrics screen is skipped.
        HealthProfileViewWithMyMetricsScreenSkipped(
            viewModel,
            onBackNavigation,
            showTabBar,
            isEnabled,
            showTopLevelTooltip,
            isDeleteDialogShowing,
            isInEditMode,
            hasUpdatedLabeledAnswer,
            locale,
            onSettingsClick,
            onBuildProfileClick,
            onOpenDeeplink,
            onWellnessStationActionClick,
            onLearnMoreActionClick,
            learnMoreText,
            loadHealthProfile,
            onFocusAreaClick,
            onUpdateHealthProfileClick,
            onDimensionsOfHealthClick,
            onRatingSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsights,
            wellnessstationInsights
        )
    } else {
        // Takes the same arguments in the same order, minus the two learn-more ones. Arguments are
        // positional, so keep this list aligned with the callee's parameters when adding one.
        HealthProfileView(
            viewModel,
            onBackNavigation,
            showTabBar,
            isEnabled,
            showTopLevelTooltip,
            isDeleteDialogShowing,
            isInEditMode,
            hasUpdatedLabeledAnswer,
            locale,
            onSettingsClick,
            onBuildProfileClick,
            onOpenDeeplink,
            onWellnessStationActionClick,
            loadHealthProfile,
            onFocusAreaClick,
            onUpdateHealthProfileClick,
            onDimensionsOfHealthClick,
            onRatingSelected,
            onModalBannerClick,
            onMoreOptionsClick,
            yourInsights,
            wellnessstationInsights,
        )
    }
}
