/*
 * Shows a challenge's activity history as a scrolling list of date headers, activity rows and
 * empty-state rows. ActivityHistoryScreen checks the activity type, adds a top app bar and hands
 * off to ViewAllActivitiesBody. ViewAllActivitiesBody dispatches a load action to an MVI store and
 * crossfades between a spinner, the list and an error view as the store's data state changes. The
 * store comes from rememberActivityHistoryStore, with a reducer and two side effects: one loads
 * activities, challenge details and the user's time zone, and the other opens activity details
 * through the NavController. Taps on activity rows go back into that same store as view actions.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ActivityItemContent
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.healthjourney.challenges.challenge.landing.activities.state.OpenActivityDetailsSideEffect
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityView
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengesActivityDateView
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengesActivityEmptyStateView
import life.league.healthjourney.challenges.challenge.landing.activityhistory.state.ActivityHistorySideEffect
import life.league.healthjourney.challenges.challenge.landing.activityhistory.state.ActivityHistoryStateReducer
import life.league.healthjourney.challenges.challenge.landing.activityhistory.state.ActivityHistoryViewState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

/**
 * Stateless renderer for a list that is already loaded; clicks are passed up through onItemClick,
 * so the caller decides which store receives them.
 */
@Composable
internal fun ActivityHistoryContent(
    list: List<ActivitiesSectionItem>,
    onItemClick: (ChallengeLandingActivitiesViewAction) -> Unit,
    title: String?
) {
    // Because navigationBarsPadding and the horizontal padding come after verticalScroll in the
    // chain, they pad the scrolled content rather than the viewport.
    Column(
        modifier = Modifier.fillMaxWidth()
            .testTag("activity history screen content")
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = GenesisTheme.spacing.one)
    ) {
        // A null title leaves the list at the top with no heading.
        title?.let { GenesisHeadingText(it, modifier = Modifier.padding(vertical = GenesisTheme.spacing.one), style = GenesisHeadingTextStyle.X_LARGE) }
        // The collection info is built from the whole list, so accessibility services report the
        // same count as the number of child columns drawn below.
        Column(modifier = Modifier.semantics { columnCollectionInfo(list) }) {
            // Each row, of any kind, is wrapped with its list index, so the third entry (a date
            // header in the preview data) is reported at index 2.
            list.forEachIndexed { index, item ->
                Column(modifier = Modifier.semantics { columnCollectionItemInfo(index) }) {
                    // Subtypes not matched below draw nothing, but their wrapper column and index
                    // semantics are still emitted.
                    when (item) {
                        is ActivitiesSectionItem.EmptyStateItem -> {
                            ChallengesActivityEmptyStateView(item)
                        }

                        is ActivitiesSectionItem.DateItem -> {
                            ChallengesActivityDateView(item)
                        }

                        is ActivitiesSectionItem.ActivityItem -> {
                            // Every activity row here uses the completed-activity icon, whatever
                            // the row's own data.
                            ChallengeActivityView(
                                item = item,
                                onViewAction = onItemClick,
                                iconRes = Challenges.drawables.completedActivityIcon,
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Entry point: a null type gives a bare error view, and a non-null type gives the app bar plus the
 * store-backed body.
 */
@Composable
internal fun ActivityHistoryScreen(
    onClose: NavController?,
    challengeId: String,
    type: ChallengesActivityType?,
    modifier: Modifier = Modifier,
) {
    // In this branch there is no app bar and no retry, so this composable offers no way back.
    if (type == null) {
        ErrorScreen(
            modifier = Modifier,
            image = R.drawable.league_health_journey_ic_error_rubiks_unthemed,
        )
    } else {
        Column(modifier = modifier) {
            // With a null NavController, the back button does nothing.
            GenesisTopAppBar(
                title = { GenesisText(stringResource(type.title), style = GenesisTextStyle.BASE_EMPHASIZED) },
                onNavigationClick = { onClose?.popBackStack() },
            )

            // At this point type is smart-cast to non-null, which the body's parameter requires.
            ViewAllActivitiesBody(
                onClose = onClose,
                challengeId = challengeId,
                challengesActivityType = type,
            )
        }
    }
}

/**
 * Renders the content with fixed sample data in the given theme, with no store, loading or
 * navigation.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityHistoryContent(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ActivityHistoryContent(
            list = getActivitiesHistoryPreviewData(),
            onItemClick = {},
            title = "Steps activities"
        )
    }
}

/**
 * The store parameter defaults to one built and remembered here, so a caller can pass in its own
 * store instead.
 */
@Composable
internal fun ViewAllActivitiesBody(
    onClose: NavController?,
    challengeId: String,
    challengesActivityType: ChallengesActivityType,
    store: Store<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> = rememberActivityHistoryStore(onClose = onClose),
) {
    // Reading .value here means this composable recomposes whenever the store emits a new view
    // state.
    val state = store.state.collectAsState().value
    // Keyed on Unit, the load runs once each time this enters composition, not again when
    // challengeId or the type change.
    LaunchedEffect(Unit) {
        store.dispatch(ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData(challengeId, challengesActivityType.value))
    }
    // Crossfade animates between the branches as dataState moves, for example from Loading to
    // Loaded.
    Crossfade(targetState = state.dataState) { obs ->
        when (obs) {
            is Uninitialized, is Loading -> {
                // Uninitialized is grouped with Loading, so the frame before the first dispatch
                // takes effect already shows the spinner.
                GenesisCenteredIntermittentProgressBar(Modifier.padding(vertical = GenesisTheme.spacing.one))
            }

            is Loaded -> {
                // The heading comes from the view state, not from the type's title shown in the
                // app bar.
                ActivityHistoryContent(
                    list = obs.data,
                    onItemClick = { store.dispatch(it) },
                    title = state.historyHeading
                )
            }

            is Failed -> {
                // Retry dispatches the same load action as the first load, with the same challenge
                // and type value.
                ErrorScreen(
                    modifier = Modifier,
                    image = R.drawable.league_health_journey_ic_error_rubiks_unthemed,
                    retryButtonText = stringResource(id = life.league.genesis.commons.R.string.genesis_try_again),
                    onRetry = {
                        store.dispatch(ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData(challengeId, challengesActivityType.value))
                    },
                    retryButtonEnabled = true,
                )
            }
        }
    }
}

/**
 * Builds the store that drives this screen, with the reducer handling state changes and the side
 * effects handling loading and navigation.
 */
@Composable
private fun rememberActivityHistoryStore(
    onClose: NavController?
): Store<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> {
    // The coroutine scope follows this composition, so the store's work is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // The store is built on every composition; only the first instance is kept.
    val store: Store<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> = MVIStore(
        coroutineScope = scope,
        initialState = ActivityHistoryViewState(),
        reducer = ActivityHistoryStateReducer(),
        sideEffects = listOf(
            ActivityHistorySideEffect(
                Challenges.challengesComponent.useCaseModule.fetchChallengeActivitiesUseCase,
                Challenges.challengesComponent.useCaseModule.getChallengeDetailsUseCase,
                Challenges.challengesComponent.useCaseModule.provideFetchUserTimeZoneUseCase()
            ),
            OpenActivityDetailsSideEffect(onClose)
        )
    )
    // remember has no keys, so a different onClose passed on a later composition does not reach
    // the kept store.
    return remember { store }
}

/**
 * Sample data for the preview: three date headers and four activity rows, where only the first row
 * carries step content ("3,124" against "7000").
 */
internal fun getActivitiesHistoryPreviewData(): List<ActivitiesSectionItem> = listOf(
        ActivitiesSectionItem.DateItem("November 5, 2023"),
        ActivitiesSectionItem.ActivityItem(
            "Walk 7000 Steps",
            "",
            "",
            null,
            70f,
            ActivityItemContent(
                "3,124",
                "7000",
                life.league.devicescontract.R.string.devices_steps
            ),
            null,
            null
        ),
        ActivitiesSectionItem.DateItem("November 6, 2023"),
        ActivitiesSectionItem.ActivityItem("Step It Up", "", "", null, null, null, true, null),
        ActivitiesSectionItem.ActivityItem("Step It Up 2", "", "", null, null, null, true, null),
        ActivitiesSectionItem.DateItem("November 7, 2023"),
        ActivitiesSectionItem.ActivityItem("Make a Sugar Swap (Group challenge)", "", "", null, null, null, true, null)
    )
