/*
 * Shows the activities tab of a challenge landing page, driven by a store's state. While the state
 * is uninitialized or loading it shows a progress bar, once loaded it shows sections of
 * activities, and on failure it shows an error view with a retry button. The store gets a reducer,
 * an empty initial state and two side effects, one loading the activities and one opening activity
 * details. The screen dispatches LoadTabData when the store first enters composition and again on
 * each retry, and section call-to-action taps become ViewAll actions. The preview functions feed
 * the same content composable fixed sample sections.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.devicescontract.R as devicescontractR
import life.league.genesis.commons.R as GenesisCommonsR
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSection
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ActivityItemContent
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesStateReducer
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewState
import life.league.healthjourney.challenges.challenge.landing.activities.state.LoadChallengeActivitiesSideEffect
import life.league.healthjourney.challenges.challenge.landing.activities.state.OpenActivityDetailsSideEffect
import life.league.healthjourney.challenges.components.PageSection
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws one PageSection per entry in activities, in list order, on a tertiary background, spaced
 * by one spacing unit. An empty list yields only the bare column. The heading comes from the
 * section's title resource, and the call-to-action link appears only when showCTA is true.
 * onAction is the only way user input leaves this composable.
 */
@Composable
private fun ChallengeLandingActivitiesContent(
    challengeId: String,
    activities: List<ActivitiesSection>,
    onAction: (ChallengeLandingActivitiesViewAction) -> Unit
) {
    val colors = GenesisTheme.colors
    Column(
        modifier = Modifier
            .background(colors.surface.backgroundTertiary)
            .testTag("challenge landing activities screen content"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {
        // Each ViewAll carries the section type's value rather than the type itself, along with
        // the challengeId this composable was given.
        activities.forEach { section ->
            PageSection(
                headingText = stringResource(section.title),
                actionText = stringResource(R.string.challenge_activities_tab_section_cta),
                showAction = section.showCTA,
                onActionTextClicked = {
                    onAction(
                        ChallengeLandingActivitiesViewAction.ViewAll(
                            challengeId = challengeId,
                            type = section.type.value
                        )
                    )
                },
                horizontalPadding = GenesisTheme.spacing.one,
                verticalPadding = GenesisTheme.spacing.one,
                modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = GenesisTheme.spacing.one),
                    verticalArrangement = Arrangement.Top,
                ) {
                    section.content.forEach {
                        // Each item picks its own view by its kind. Activity items always get the
                        // completed-activity icon, whatever the section type, so a missed or
                        // up-next section uses that same icon. Loading items carry no data into
                        // their view.
                        when (it) {
                            is ActivitiesSectionItem.ActivityItem ->
                                ChallengeActivityView(it, onAction, iconRes = Challenges.drawables.completedActivityIcon)
                            is ActivitiesSectionItem.DateItem -> ChallengesActivityDateView(it)
                            is ActivitiesSectionItem.EmptyStateItem -> ChallengesActivityEmptyStateView(it)
                            is ActivitiesSectionItem.ErrorStateItem -> ChallengeActivitySectionErrorView(it)
                            is ActivitiesSectionItem.LoadingStateItem -> ChallengeActivityLoadingView()
                        }
                    }
                    // The spacer is added after every section's items, including sections whose
                    // content list is empty.
                    OneAndHalfVerticalSpacer()
                }
            }
        }
    }

}

/**
 * The store defaults to one built by rememberChallengeLandingActivitiesStore, which is the only
 * place activityContext is used. When a caller supplies its own store, activityContext has no
 * effect here.
 */
@Composable
internal fun ChallengeLandingActivitiesScreen(
    challengeId: String,
    activityContext: NavController?,
    store: Store<ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction> = rememberChallengeLandingActivitiesStore(activityContext)
) {
    // Collecting the state flow recomposes the screen on every new state the store emits.
    val state by store.state.collectAsState()
    // Crossfade is keyed on screenState, so moves between loading, loaded and failed fade into
    // each other. Uninitialized and Loading share the same progress bar, so the fade from one to
    // the other shows no visible change.
    Crossfade(targetState = state.screenState) { screenState ->
        when (screenState) {
            is Uninitialized, is Loading ->
                GenesisCenteredIntermittentProgressBar(
                    modifier = Modifier.padding(vertical = GenesisTheme.spacing.one)
                )
            is Loaded ->
                ChallengeLandingActivitiesContent(
                    challengeId = challengeId,
                    activities = screenState.data
                ) { store.dispatch(it) }
            is Failed ->
                ErrorScreen(
                    modifier = Modifier,
                    image = life.league.healthjourney.R.drawable.league_health_journey_ic_error_rubiks_unthemed,
                    retryButtonText = stringResource(GenesisCommonsR.string.genesis_try_again),
                    onRetry = {
                        store.dispatch(ChallengeLandingActivitiesViewAction.LoadTabData(challengeId))
                    },
                    retryButtonEnabled = true
                )
        }
    }
    // Keyed on store, so the first load is dispatched once per store instance rather than on every
    // recomposition. If challengeId changes while the store stays the same, no new load is
    // started. Retry dispatches the same action from the Failed branch.
    LaunchedEffect(store) {
        store.dispatch(ChallengeLandingActivitiesViewAction.LoadTabData(challengeId))
    }
}

/**
 * Preview of the loaded layout with the three sample sections, up next, completed and missed. The
 * action handler is empty, so taps do nothing.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChallengeLandingActivitiesContent(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ChallengeLandingActivitiesContent(
            challengeId = "challengeId",
            activities = getActivitiesPreviewData()
        ) {

        }
    }
}

/**
 * Preview of a single completed section with a count of 0, no call-to-action, and only an
 * empty-state item as its content.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChallengeLandingActivitiesEmptyState(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ChallengeLandingActivitiesContent(
            challengeId = "challengeId",
            activities = listOf(
                ActivitiesSection(
                    title = R.string.challenge_activities_tab_completed_section_header,
                    count = 0,
                    showCTA = false,
                    type = ChallengesActivityType.COMPLETED,
                    content = listOf(
                        ActivitiesSectionItem.EmptyStateItem(
                            title = R.string.challenge_empty_state_error_completed_title,
                            description = R.string.challenge_empty_state_error_completed_description
                        )
                    )
                )
            )
        ) {

        }
    }
}

/**
 * Sample sections in display order: up next, then completed, then missed.
 */
private fun getActivitiesPreviewData(): List<ActivitiesSection> {
    return listOf(upNextActivityPreviewData, completedActivityPreviewData, missedActivityPreviewData)
}

/**
 * Positional arguments are title, count and showCTA. This sample and the completed one differ only
 * in their type, their text and which of the last two ActivityItem arguments is true.
 */
private val missedActivityPreviewData = ActivitiesSection(
    R.string.challenge_activities_tab_section_missed_title,
    1,
    false,
    type = ChallengesActivityType.MISSED,
    content = listOf(
        ActivitiesSectionItem.DateItem(
            title = "November 5, 2023"
        ),
        ActivitiesSectionItem.ActivityItem(
            "Make a Sugar Swap (Group challenge)",
            "",
            "November 2, 2023",
            null,
            null,
            null,
            null,
            true
        )
    )
)

/**
 * Rendered as a date header followed by one activity row, with no call-to-action because showCTA
 * is false.
 */
private val completedActivityPreviewData = ActivitiesSection(
    R.string.challenge_activities_tab_section_completed_title,
    1,
    false,
    type = ChallengesActivityType.COMPLETED,
    content = listOf(
        ActivitiesSectionItem.DateItem(
            title = "November 5, 2023"
        ),
        ActivitiesSectionItem.ActivityItem(
            "Step It Up",
            "",
            "November 2, 2023",
            null,
            null,
            null,
            true,
            null
        )
    )
)

/**
 * This is the only sample with a float value and an ActivityItemContent of two numeric strings and
 * a steps label. It has no DateItem, so its section shows the activity without a date header.
 */
private val upNextActivityPreviewData = ActivitiesSection(
    R.string.challenge_activities_tab_section_up_next_title,
    1,
    false,
    type = ChallengesActivityType.COMPLETED,
    content = listOf(
        ActivitiesSectionItem.ActivityItem(
            "Walk 7000 Steps",
            "",
            "",
            null,
            70F,
            ActivityItemContent(
                "3,124",
                "7000",
                devicescontractR.string.devices_steps
            ),
            null,
            null
        )
    )
)

/**
 * Every call reads the use cases and analytics from Challenges.challengesComponent and builds a
 * new reducer, side-effect list and MVIStore.
 */
@Composable
private fun rememberChallengeLandingActivitiesStore(
    activityContext: NavController?
): Store<ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction> {
    // rememberCoroutineScope returns the same scope across recompositions. That scope is cancelled
    // when this composable leaves composition, which ends any work the store runs in it.
    val coroutineScope = rememberCoroutineScope()
    val reducer = ChallengeLandingActivitiesStateReducer()
    val fetchChallengeActivitiesUseCase = Challenges.challengesComponent.useCaseModule.fetchChallengeActivitiesUseCase
    val getChallengeDetailsUseCase = Challenges.challengesComponent.useCaseModule.getChallengeDetailsUseCase
    val fetchUserTimeZoneUseCase =
        Challenges.challengesComponent.useCaseModule.provideFetchUserTimeZoneUseCase()
    val analytics = Challenges.challengesComponent.analyticsModule.provideLandingScreenAnalytics()
    // Side effects are listed with the loader first, then details opening. Only the store from the
    // first composition is kept, so it holds that composition's NavController. A different
    // NavController passed later never reaches it.
    val sideEffects = listOf(
        LoadChallengeActivitiesSideEffect(
            fetchChallengeActivitiesUseCase,
            getChallengeDetailsUseCase,
            fetchUserTimeZoneUseCase,
            analytics
        ),
        OpenActivityDetailsSideEffect(activityContext)
    )
    // The state starts as a default ChallengeLandingActivitiesViewState. The screen relies on that
    // default's screenState falling into the Uninitialized or Loading branch until the first
    // LoadTabData is handled.
    val store = MVIStore(
        coroutineScope = coroutineScope,
        initialState = ChallengeLandingActivitiesViewState(),
        reducer = reducer,
        sideEffects = sideEffects
    )
    // Only the store built in the first composition is kept
    return remember { store }
}
