/*
 * Draws the standalone activities section of the progress tab from a store-backed list, along with
 * a skeleton placeholder card. StandaloneActivitiesSection hands the store to
 * StandaloneActivitiesListView with a limit of NUM_OF_STANDALONE_ACTIVITIES. When the list has
 * items, only the first is given to StandaloneActivitiesContent, which wraps a HealthActivityCard
 * in a ProgressTabSection with a title, description and action button. The JvmName annotation
 * fixes the JVM class name used for this file's top-level declarations.
 */
@file:JvmName("StandaloneActivitiesCustomMasonryWidgetKt")

package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.components.LoadingSurface
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesState
import life.league.healthjourney.experience.presentation.history.state.rememberStandaloneActivitiesListStore
import life.league.healthjourney.experience.presentation.progresstab.view.ProgressTabSection

/**
 * Passed as numOfActivities, so a value of 1 means the section asks for one activity and shows
 * only list.first().
 */
internal const val NUM_OF_STANDALONE_ACTIVITIES = 1

/**
 * A skeleton built only from LoadingSurface bars, spacers and an empty card, shaped to roughly
 * match a loaded section.
 */
@Composable
internal fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    // The test tag lets UI tests find this skeleton.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_loading_skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // With weight(1f, true), this title bar fills whatever row width the fixed 90dp bar
            // beside it leaves over.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier.weight(1f, true)
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(0.65f),
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(height = 14.dp, modifier = Modifier.width(90.dp))
        }
        OneAndHalfVerticalSpacer()
        LoadingSurface(
            height = 34.dp,
            modifier = Modifier.fillMaxWidth(0.75f),
        )
        HalfVerticalSpacer()
        // Passing an empty mainContent draws a 100dp-high elevated card with nothing inside it,
        // standing in for the activity card.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(100.dp),
            elevation = GenesisTheme.shadows.card,
            mainContent = {},
        )
        OneAndHalfVerticalSpacer()
    }
}

/**
 * Fills the ProgressTabSection slots with fixed string resources and puts one HealthActivityCard
 * in the body; enabled only decides whether the action button is shown.
 */
@Composable
private fun StandaloneActivitiesContent(
    model: HealthActivityUiModel,
    enabled: Boolean,
    onActionButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    ProgressTabSection(
        title = stringResource(R.string.experience_standalone_activities_title),
        actionButtonText = stringResource(R.string.experience_standalone_activities_carousel_action_button_text),
        onActionButtonClicked = onActionButtonClicked,
        modifier = modifier,
        showActionButton = enabled,
        description = stringResource(R.string.experience_standalone_activities_description),
        actionButtonContentDescription = stringResource(R.string.experience_standalone_activities_carousel_action_button_content_description),
        body = {
            HealthActivityCard(
                healthActivity = model,
                onCardClicked = onHealthActivityClicked
            )
        }
    )
}

/**
 * The store defaults to rememberStandaloneActivitiesListStore(), but a caller may pass its own
 * store instead.
 */
@Composable
internal fun StandaloneActivitiesSection(
    onActionButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier,
    store: Store<StandaloneActivitiesState, StandaloneActivitiesAction> = rememberStandaloneActivitiesListStore()
) {
    // Because loadingContent is empty, nothing is drawn while the list loads.
    StandaloneActivitiesListView(
        modifier = modifier,
        store = store,
        loadingContent = {},
        numOfActivities = NUM_OF_STANDALONE_ACTIVITIES,
        content = { standaloneActivitiesList ->
            if (standaloneActivitiesList.isNotEmpty()) {
                // An empty list draws nothing at all, title included; otherwise only the first
                // activity is shown, and enabled is always true, so the action button always
                // appears.
                StandaloneActivitiesContent(
                    model = standaloneActivitiesList.first(),
                    enabled = true,
                    onActionButtonClicked = onActionButtonClicked,
                    onHealthActivityClicked = onHealthActivityClicked
                )
            }
        }
    )
}
