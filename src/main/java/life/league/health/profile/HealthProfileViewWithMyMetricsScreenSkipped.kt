/*
 * Builds the health profile screen as a fixed top bar above a scrolling list whose rows come from
 * two view model LiveData streams: the user and the health profile.
 * HealthProfileViewWithMyMetricsScreenSkipped observes both streams and hands every flag and
 * callback to contentLazyColumn. contentLazyColumn picks rows from each stream's load state and
 * hands each row to a small LazyListScope helper. A loaded user adds a header row first. A loaded
 * profile then adds either an empty-state row plus an insights row, or one full-profile row, while
 * failure or loading each add a single row. No state is kept here, and every pass rebuilds the
 * rows from the latest observed values.
 */
package life.league.health.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.extensions.ImmutableList
import life.league.health.model.profile.EmptyState
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.dimensions.DisplayEmptyStateHealthProfile
import life.league.health.profile.dimensions.DisplayHealthProfile
import life.league.health.profile.dimensions.DisplayUser
import life.league.health.profile.dimensions.ShowErrorDialog
import life.league.health.profile.dimensions.ShowYourInsights
import life.league.health.profile.dimensions.TopAppBar
import java.util.Locale

/**
 * Entry composable for the screen. It makes no decisions of its own beyond layout, and forwards
 * every flag and callback unchanged, so navigation and actions stay with the caller.
 */
@Composable
fun HealthProfileViewWithMyMetricsScreenSkipped(
    viewModel: HealthProfileViewModel,
    onBackNavigation: () -> Unit,
    settingsIconVisible: Boolean,
    backNavigationVisible: Boolean,
    ratingsBarEnabled: Boolean,
    wellnessStationEnabled: Boolean,
    careSdkEnabled: Boolean,
    earnPointsFromProfileBuilder: Boolean,
    locale: Locale,
    onSettingsClick: () -> Unit,
    onBuildProfileClick: (url: String) -> Unit,
    onOpenDeeplink: (deeplink: String) -> Unit,
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString,
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (rating: Int, feedback: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit
) {

    // observeAsState gives null until the LiveData has emitted, which is why both values are
    // nullable. Each new emission recomposes this function and rebuilds the list rows.
    val user by viewModel.user.observeAsState()
    val healthProfileState by viewModel.healthProfile.observeAsState()

    // TopAppBar sits outside the LazyColumn, so it stays pinned while the rows below it scroll.
    Column(Modifier.fillMaxSize()) {

        TopAppBar(
            backNavigationVisible,
            onBackNavigation,
            onMoreOptionsClick
        )

        // Navigation bar insets are applied as content padding rather than as a modifier. The last
        // row can then scroll clear of the system navigation bar while the list itself still fills
        // the space.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {

            // Runs inside the LazyColumn content lambda, so the row set is rebuilt from the
            // current user and profile states each time they change.
            contentLazyColumn(
                user = user,
                settingsIconVisible = settingsIconVisible,
                onSettingsClick = onSettingsClick,
                healthProfileState = healthProfileState,
                viewModel = viewModel,
                loadHealthProfile = loadHealthProfile,
                earnPointsFromProfileBuilder = earnPointsFromProfileBuilder,
                onBuildProfileClick = onBuildProfileClick,
                onOpenDeeplink = onOpenDeeplink,
                onModalBannerClick = onModalBannerClick,
                yourInsights = yourInsights,
                wellnessStationEnabled = wellnessStationEnabled,
                wellnessstationInsights = wellnessstationInsights,
                backNavigationVisible = backNavigationVisible,
                onMoreOptionsClick = onMoreOptionsClick,
                onWellnessStationActionClick = onWellnessStationActionClick,
                onLearnMoreActionClick = onLearnMoreActionClick,
                learnMoreText = learnMoreText,
                careSdkEnabled = careSdkEnabled,
                onFocusAreaClick = onFocusAreaClick,
                locale = locale,
                onUpdateHealthProfileClick = onUpdateHealthProfileClick,
                ratingsBarEnabled = ratingsBarEnabled,
                onDimensionsOfHealthClick = onDimensionsOfHealthClick,
                onRatingSelected = onRatingSelected
            )
        }
    }
}

/**
 * Adds rows in order: the user header, then the profile content. For example, a loaded user with a
 * loaded profile that has an empty state yields three rows. The same user with a full profile
 * yields two, with a failed profile two, and with an uninitialized profile one.
 */
private fun LazyListScope.contentLazyColumn(
    user: State<User?>?,
    settingsIconVisible: Boolean,
    onSettingsClick: () -> Unit,
    healthProfileState: State<HealthProfile?>?,
    viewModel: HealthProfileViewModel,
    loadHealthProfile: () -> Unit,
    earnPointsFromProfileBuilder: Boolean,
    onBuildProfileClick: (url: String) -> Unit,
    onOpenDeeplink: (deeplink: String) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessStationEnabled: Boolean,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
    backNavigationVisible: Boolean,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString,
    careSdkEnabled: Boolean,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    locale: Locale,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    ratingsBarEnabled: Boolean,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (rating: Int, feedback: Feedback) -> Unit
) {
    // Only a Loaded user adds the header. While the user is loading, failed or not yet emitted,
    // the profile content becomes the first row.
    if (user != null && user is Loaded) {
        userItem(user, settingsIconVisible, onSettingsClick)
    }

    // healthProfile content item
    if (healthProfileState != null) {
        when (val it = healthProfileState) {
            is Loaded -> {
                // This return exits contentLazyColumn itself, so a Loaded state with null data
                // adds no profile rows. The user header added above still stays.
                val healthProfile = it.data ?: return
                val emptyState = healthProfile.emptyState
                // The presence of emptyState picks the layout. If it is set, an empty-state row
                // and an insights row are added. Otherwise focus areas are derived and a single
                // full-profile row is added.
                if (emptyState != null) {
                    emptyStateItem(emptyState, it, earnPointsFromProfileBuilder, onBuildProfileClick, onOpenDeeplink, onModalBannerClick)
                    showYourInsightsItem(
                        yourInsights,
                        wellnessStationEnabled,
                        wellnessstationInsights,
                        backNavigationVisible,
                        onMoreOptionsClick,
                        onWellnessStationActionClick,
                        onLearnMoreActionClick,
                        learnMoreText
                    )
                } else {
                    // getFocusAreas is called again each time the list content is rebuilt, so it
                    // is fed the current profile's healthNeedSummary.
                    val focusAreas = viewModel.getFocusAreas(healthProfile.healthNeedSummary)
                    healthProfileItem(healthProfile,
                        careSdkEnabled,
                        wellnessStationEnabled,
                        focusAreas,
                        ratingsBarEnabled,
                        backNavigationVisible,
                        onWellnessStationActionClick,
                        onFocusAreaClick,
                        locale,
                        onUpdateHealthProfileClick,
                        onDimensionsOfHealthClick,
                        onRatingSelected, onModalBannerClick,
                        yourInsights,
                        wellnessstationInsights,
                        onMoreOptionsClick,
                        onLearnMoreActionClick,
                        learnMoreText)
                }
            }
            is Failed -> errorDialogItem(loadHealthProfile)
            is Loading -> loadingItem()
            is Uninitialized -> {}
            // Uninitialized and null add nothing, so until the profile stream reports a state the
            // list shows at most the user header.
            null -> {}
        }
    }
}

/**
 * Precondition: user must be Loaded. The cast inside the item throws a ClassCastException for any
 * other state, so callers check first, as contentLazyColumn does.
 */
private fun LazyListScope.userItem(
    user: State<User?>,
    settingsIconVisible: Boolean,
    onSettingsClick: () -> Unit
) {
    item {
        val userData = (user as Loaded).data
        // Side and top padding use the same spacing token, with a larger bottom gap to separate
        // the header from the profile content below it.
        DisplayUser(
            userData,
            settingsIconVisible,
            onSettingsClick,
            Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.oneAndHalf
            )
        )
    }
}

/**
 * The error dialog is emitted as a list row, so it exists only while the profile state is Failed.
 * It receives loadHealthProfile so it can request the profile again.
 */
private fun LazyListScope.errorDialogItem(
    loadHealthProfile: () -> Unit
) {
    item {
        ShowErrorDialog(loadHealthProfile)
    }
}

/**
 * Takes the whole State and casts it back to Loaded, so callers must pass a Loaded state. If its
 * data is null, return@item leaves this row empty instead of ending the list. contentLazyColumn
 * has already ruled that case out.
 */
private fun LazyListScope.emptyStateItem(
    emptyState: EmptyState,
    healthProfile: State<HealthProfile?>,
    earnPointsFromProfileBuilder: Boolean,
    onBuildProfileClick: (url: String) -> Unit,
    onOpenDeeplink: (deeplink: String) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit
) {
    item {
        DisplayEmptyStateHealthProfile(
            emptyState,
            (healthProfile as Loaded).data ?: return@item,
            earnPointsFromProfileBuilder,
            0.dp,
            GenesisTheme.spacing.oneAndHalf,
            onBuildProfileClick,
            onOpenDeeplink,
            onModalBannerClick
        )
    }
}

/**
 * Used only in the empty-state branch, directly after the empty-state row.
 */
private fun LazyListScope.showYourInsightsItem(
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessStationEnabled: Boolean,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
    backNavigationVisible: Boolean,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString
) {
    item {
        // The spacer shares the item with the insights so the gap scrolls with them and separates
        // them from the empty-state row.
        OneVerticalSpacer()
        // Receives the inverse of backNavigationVisible, so toggling the screen header flips this argument.
        ShowYourInsights(
            yourInsights,
            wellnessStationEnabled,
            wellnessstationInsights,
            !backNavigationVisible,
            false,
            GenesisTheme.spacing.half,
            0.dp,
            GenesisHeadingTextStyle.X_LARGE,
            onMoreOptionsClick,
            Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            onWellnessStationActionClick,
            onLearnMoreActionClick,
            learnMoreText
        )
    }
}

/**
 * Wraps the whole populated profile in one lazy item, so it is measured and scrolled as a single
 * row rather than as separate sections.
 */
private fun LazyListScope.healthProfileItem(
    healthProfile: HealthProfile,
    careSdkEnabled: Boolean,
    wellnessStationEnabled: Boolean,
    focusAreas: List<FocusArea>,
    ratingsBarEnabled: Boolean,
    backNavigationVisible: Boolean,
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    locale: Locale,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (rating: Int, feedback: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    onLearnMoreActionClick: () -> Unit,
    learnMoreText: AnnotatedString
) {

    item {
        // The two flags before onLearnMoreActionClick come from isBlank, so text made only of
        // whitespace counts as absent. For example, a title of "   " gives false and "Sleep" gives
        // true. backNavigationVisible is inverted here in the same way as in the insights row.
        // focusAreas is passed wrapped in ImmutableList.
        DisplayHealthProfile(
            healthProfile,
            careSdkEnabled,
            wellnessStationEnabled,
            GenesisTheme.spacing.oneAndHalf,
            true,
            true,
            onWellnessStationActionClick,
            onFocusAreaClick,
            locale,
            onUpdateHealthProfileClick,
            ratingsBarEnabled,
            onDimensionsOfHealthClick,
            onRatingSelected,
            onModalBannerClick,
            yourInsights,
            ImmutableList(focusAreas),
            wellnessstationInsights,
            !backNavigationVisible,
            onMoreOptionsClick,
            !healthProfile.title.isBlank(),
            !healthProfile.content.isBlank(),
            onLearnMoreActionClick,
            learnMoreText
        )
    }
}

/**
 * Emitted only while the profile state is Loading. The next state change rebuilds the list and
 * this row drops out.
 */
private fun LazyListScope.loadingItem() {
    item {
        ShowLoadingState()
    }
}
