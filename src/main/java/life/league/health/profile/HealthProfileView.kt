/*
 * Renders the health profile screen in Compose: a top bar sits above a lazy list whose entries
 * follow two LiveData streams from the view model, the user and the health profile. Both streams
 * are observed as state, so each new Loading, Loaded or Failed value recomposes the screen. The
 * user section appears once a user value exists. The profile section shows an error dialog, a
 * spinner, an empty-state layout with insights, or the full profile with focus areas. Every click
 * is passed to the caller's callbacks; from the view model, the view only reads the two streams
 * and calls getFocusAreas.
 */
package life.league.health.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.extensions.ImmutableList
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.dimensions.DisplayEmptyStateHealthProfile
import life.league.health.profile.dimensions.DisplayHealthProfile
import life.league.health.profile.dimensions.DisplayUser
import life.league.health.profile.dimensions.DisplayWellnessStationBannerView
import life.league.health.profile.dimensions.ShowErrorDialog
import life.league.health.profile.dimensions.ShowYourInsights
import life.league.health.profile.dimensions.TopAppBar
import java.util.Locale

/**
 * Apart from the two observed streams, the function holds no state of its own. Feature flags such
 * as settingsIconVisible, ratingsBarEnabled and careSdkEnabled are handed unchanged to child
 * composables, and loadHealthProfile is used only as the retry action of the error dialog.
 */
@Composable
fun HealthProfileView(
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
    loadHealthProfile: () -> Unit,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (rating: Int, feedback: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
) {
    // observeAsState yields null until the LiveData has a value, so on the first composition user
    // and healthProfile can both be null, and the code below treats null as showing nothing for
    // that section.
    val user = viewModel.user.observeAsState()
    val healthProfile = viewModel.healthProfile.observeAsState()

    // A value comes out only for a Loaded profile with non-null data. Loading, Failed, a null
    // state and Loaded(null) all give null, so hasEmptyState is false in those cases.
    val emptyState = when (healthProfile.value) {
        is Loaded -> (healthProfile.value as Loaded<HealthProfile?>).data?.emptyState
        else -> null
    }
    // The top bar and the wellness banner receive this flag, so they agree with the list below,
    // which branches on the same emptyState field.
    val hasEmptyState = emptyState != null

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // TopAppBar gets both the caller's backNavigationVisible flag and the empty state derived from
        // the loaded profile.
        TopAppBar(
            backNavigationVisible,
            onBackNavigation,
            onMoreOptionsClick,
            hasEmptyState,
        )
        // Taking contentPadding from the navigation bar insets lets the list scroll its last item
        // clear of the system navigation bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            // The banner item sits inside this null check but outside the Loaded branch, so it is
            // shown while the user is Loading or Failed, as long as some value has been posted.
            if (user.value != null) {
                when (val userData = user.value) {
                    is Loaded -> {
                        // Each item call adds one entry to the lazy list; DisplayUser gets an
                        // entry only for a Loaded user.
                        item {
                            DisplayUser(
                                userData.data,
                                settingsIconVisible,
                                onSettingsClick,
                                Modifier.padding(
                                    start = GenesisTheme.spacing.one,
                                    top = GenesisTheme.spacing.two,
                                    end = GenesisTheme.spacing.one,
                                    bottom = GenesisTheme.spacing.two,
                                ),
                            )
                        }
                    }
                    else -> {
                        /* Do nothing */
                    }
                }
                // Spacer, banner and spacer share a single list entry. For example, with the user
                // still Loading, this entry is the only one in the user section.
                item {
                    OneVerticalSpacer()
                    DisplayWellnessStationBannerView(
                        onWellnessStationActionClick,
                        wellnessStationEnabled,
                        hasEmptyState,
                        Modifier.padding(horizontal = GenesisTheme.spacing.one),
                    )
                    OneVerticalSpacer()
                }
            }
            // The else branch covers the null state before the first emission, so no profile
            // entries are added then.
            when (val healthProfileData = healthProfile.value) {
                is Failed -> {
                    item {
                        // The retry action is the caller's loadHealthProfile, so reloading is left
                        // to the caller; this view only renders the Failed state.
                        ShowErrorDialog(loadHealthProfile)
                    }
                }
                is Loading -> {
                    item {
                        CircularProgressIndicator()
                    }
                }
                is Loaded -> {
                    // Loaded with null data returns from the LazyColumn content lambda, so the
                    // list ends after the user section with no profile entries.
                    val healthProfileLoaded = healthProfileData.data ?: return@LazyColumn
                    if (healthProfileLoaded.emptyState != null) {
                        // let binds a non-null local, so the item lambda reads a captured value
                        // rather than the property again.
                        healthProfileLoaded.emptyState?.let { profileEmptyState ->
                            item {
                                DisplayEmptyStateHealthProfile(
                                    profileEmptyState,
                                    healthProfileLoaded,
                                    earnPointsFromProfileBuilder,
                                    GenesisTheme.spacing.one,
                                    GenesisTheme.spacing.one,
                                    onBuildProfileClick,
                                    onOpenDeeplink,
                                    onModalBannerClick,
                                )
                            }
                        }

                        // In the empty-state branch, insights follow the empty-state entry with a
                        // fixed false flag and the LARGE heading style; no focus areas are
                        // computed here.
                        item {
                            OneVerticalSpacer()
                            // Insights receive the inverse of backNavigationVisible, the same value
                            // DisplayHealthProfile gets below.
                            ShowYourInsights(
                                yourInsights,
                                wellnessStationEnabled,
                                wellnessstationInsights,
                                !backNavigationVisible,
                                false,
                                GenesisTheme.spacing.one,
                                GenesisTheme.spacing.one,
                                GenesisHeadingTextStyle.LARGE,
                                onMoreOptionsClick,
                                Modifier.padding(horizontal = GenesisTheme.spacing.one),
                            )
                        }
                    } else {
                        // This call runs during composition, so it is repeated on every
                        // recomposition of this branch, each time from the profile's
                        // healthNeedSummary.
                        val focusAreas = viewModel.getFocusAreas(healthNeedSummary = healthProfileLoaded.healthNeedSummary)
                        item {
                            // The last two arguments are derived from the profile text, so a title
                            // of only spaces gives false, just as an empty title does; the focus
                            // areas are wrapped in ImmutableList before they are passed.
                            DisplayHealthProfile(
                                healthProfileLoaded,
                                careSdkEnabled,
                                wellnessStationEnabled,
                                GenesisTheme.spacing.one,
                                false,
                                false,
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
                                healthProfileLoaded.title.isNotBlank(),
                                healthProfileLoaded.content.isNotBlank(),
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
