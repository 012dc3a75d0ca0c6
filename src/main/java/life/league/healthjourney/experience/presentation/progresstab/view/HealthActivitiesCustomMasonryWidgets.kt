/*
 * Composables that draw the completed and missed health activity sections of a progress tab. Both
 * public entry points pass their own titles, action labels, status list and limit to one shared
 * section. That section hands the store and statuses to HealthActivitiesListView, which shows a
 * loading skeleton and then gives back the loaded activities. The section shows up to three of
 * them in a carousel and shows the action button only when more came back. The store defaults to
 * one remembered in composition, so a caller or test can pass in its own.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.COMPLETED_ACTIVITY_STATUSES
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.models.MISSED_ACTIVITY_STATUSES
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesCarousel
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesListView
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.healthjourney.experience.presentation.components.LoadingSurface

/**
 * Public test tag placed on the root of the loading skeleton, so tests can find the skeleton while
 * content is loading.
 */
const val LOADING_SKELETON_TEST_TAG = "loading_skeleton_test_tag"
/**
 * Passed as numOfActivities to the list view. Because it is one more than the three the carousel
 * shows, the loaded list can be longer than what is shown, which is what turns the action button
 * on.
 */
private const val NUM_OF_COMPLETED_CAROUSEL_ACTIVITIES = 4
private const val NUM_OF_MISSED_CAROUSEL_ACTIVITIES = 4

/**
 * Most items the carousel shows, and also the size the loaded list must exceed before the action
 * button appears.
 */
private const val NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED = 3

/**
 * Completed section: pairs COMPLETED_ACTIVITY_STATUSES with the completed strings and a limit of
 * four. Action button clicks go straight to onActionButtonClicked.
 */
@Composable
fun CompletedHealthActivitiesContent(
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    onActionButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore()
) {
    HealthActivitiesSection(
        title = stringResource(R.string.experience_completed_activities),
        actionText = stringResource(R.string.experience_completed_activities_carousel_action_button_text),
        actionContentDescription = stringResource(R.string.experience_completed_activities_carousel_action_button_content_description),
        store = store,
        list = COMPLETED_ACTIVITY_STATUSES,
        onHealthActivityClicked = onHealthActivityClicked,
        onActionButtonClicked = onActionButtonClicked,
        modifier = modifier,
        limit = NUM_OF_COMPLETED_CAROUSEL_ACTIVITIES
    )
}

/**
 * Missed section: the same wiring as the completed one, with MISSED_ACTIVITY_STATUSES, the missed
 * strings and their own limit of four.
 */
@Composable
fun MissedHealthActivitiesContent(
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    onActionButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore()
) {
    HealthActivitiesSection(
        title = stringResource(R.string.experience_missed_activities),
        actionText = stringResource(R.string.experience_missed_activities_carousel_action_button_text),
        actionContentDescription = stringResource(R.string.experience_missed_activities_carousel_action_button_content_description),
        store = store,
        list = MISSED_ACTIVITY_STATUSES,
        onHealthActivityClicked = onHealthActivityClicked,
        onActionButtonClicked = onActionButtonClicked,
        modifier = modifier,
        limit = NUM_OF_MISSED_CAROUSEL_ACTIVITIES
    )
}

/**
 * Shared builder for both sections. A null limit is passed on to the list view unchanged; both
 * callers here pass four.
 */
@Composable
private fun HealthActivitiesSection(
    title: String,
    actionText: String,
    actionContentDescription: String,
    store: Store<HealthActivitiesState, HealthActivitiesAction>,
    list: List<HealthActivity.Status>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier,
    limit: Int? = null,
    onActionButtonClicked: () -> Unit
) {
    HealthActivitiesListView(
        statuses = list,
        modifier = modifier,
        store = store,
        loadingContent = { ActivityLoadingCard() },
        numOfActivities = limit,
        content = { healthActivities ->
            when (healthActivities) {
                is HealthActivities.V3HealthActivities -> {
                }

                is HealthActivities.V2HealthActivities -> {
                    // Only the V2 result is laid out here.
                    val healthActivitiesList = healthActivities.healthActivitiesList
                    // For example, four loaded items give hasMore = true, and take(3) shows the
                    // first three. Two items give hasMore = false, and both are shown with no
                    // action button.
                    val hasMore = healthActivitiesList.size > NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED

                    HealthActivitiesBody(
                        title = title,
                        actionText = actionText,
                        actionContentDescription = actionContentDescription,
                        list = healthActivitiesList.take(NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED),
                        onHealthActivityClicked = onHealthActivityClicked,
                        onActionButtonClicked = onActionButtonClicked,
                        hasMoreActivities = hasMore,
                    )
                }
            }
        }
    )
}

/**
 * Draws the titled section around the carousel. hasMoreActivities defaults to true, so a caller
 * that leaves it out always shows the action button.
 */
@Composable
private fun HealthActivitiesBody(
    title: String,
    actionText: String,
    actionContentDescription: String,
    list: List<HealthActivityUiModel>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    onActionButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    hasMoreActivities: Boolean = true
) {
    // An empty list draws nothing, not even the title. So a user with no completed or missed
    // activities sees no section at all once loading ends.
    if (list.isNotEmpty()) {
        // The action button appears only when hasMoreActivities is true. Its content description
        // is set separately from its visible text.
        ProgressTabSection(
            title = title,
            actionButtonText = actionText,
            modifier = modifier,
            onActionButtonClicked = onActionButtonClicked,
            showActionButton = hasMoreActivities,
            actionButtonContentDescription = actionContentDescription,
        ) {
            // Gets the already trimmed list, so it never receives more than three items from this
            // file.
            HealthActivitiesCarousel(
                healthActivities = list,
                onHealthActivityClicked = onHealthActivityClicked,
            )
        }
    }
}

/**
 * Placeholder drawn by the list view while activities load, built from LoadingSurface blocks with
 * fixed heights.
 */
@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag(LOADING_SKELETON_TEST_TAG)
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this 132 dp block all the row width left after the spacer and the
            // 90 dp block, which takes only its own width.
            LoadingSurface(
                height = 132.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(18.dp),
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(
                height = 90.dp,
                modifier = Modifier,
                shape = RoundedCornerShape(14.dp)
            )
        }
        OneAndHalfVerticalSpacer()

        // Full-width card holding two 24 dp bars with a half spacer between them.
        LoadingCard(modifier = Modifier.fillMaxWidth()) {
            Column {
                LoadingSurface(
                    height = 24.dp,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                HalfVerticalSpacer()
                LoadingSurface(
                    height = 24.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        // The trailing spacer leaves space after the skeleton.
        OneAndHalfVerticalSpacer()
    }
}
