/*
 * Builds a Compose screen that shows the history of standalone health activities: a top app bar
 * with a close action sits above a body that shows either a list of activity cards or an
 * empty-state panel. StandaloneActivitiesHistoryScreen stacks the bar and the body in a Column.
 * The body gives StandaloneActivitiesListView a loading slot and a content lambda; that lambda
 * receives the list and picks StandaloneActivitiesHistoryList or EmptyStandaloneActivitiesHistory.
 * Card clicks pass up unchanged through onHealthActivityClicked to the caller.
 */
@file:SuppressLint("UsingMaterialAndMaterial3Libraries")

package life.league.healthjourney.experience.presentation.history.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard

@Composable
private fun StandaloneActivitiesHistoryBody(
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) = StandaloneActivitiesListView(
    modifier = modifier,
    loadingContent = StandaloneActivitiesHistoryScreenSingletons.lambda411360404
) { standaloneActivitiesList ->
    if (standaloneActivitiesList.isNotEmpty()) {
        // A non-empty list renders as cards in a lazy column; an empty list falls through to the
        // rounded empty-state panel instead.
        StandaloneActivitiesHistoryList(
            list = standaloneActivitiesList,
            onHealthActivityClicked = onHealthActivityClicked
        )
    } else {
        EmptyStandaloneActivitiesHistory()
    }
}

/**
 * The bottom content padding adds the navigation bar inset to the usual spacing, so the last card
 * can scroll clear of the system bar rather than ending under it.
 */
@Composable
private fun StandaloneActivitiesHistoryList(
    list: List<HealthActivityUiModel>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) = LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(
        top = GenesisTheme.spacing.oneAndHalf,
        bottom = WindowInsets.navigationBars.asPaddingValues()
            .calculateBottomPadding() + GenesisTheme.spacing.oneAndHalf
    ),
    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
) {
    // contentPadding sets only the top and bottom, so each card applies its own horizontal
    // padding; every card gets the same click callback.
    items(list) { healthActivity ->
        HealthActivityCard(
            healthActivity = healthActivity,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            onCardClicked = onHealthActivityClicked
        )
    }
}

/**
 * The body is given no modifier, so the caller's modifier applies only to the outer Column.
 */
@Composable
fun StandaloneActivitiesHistoryScreen(
    onCloseButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {
    GenesisTopAppBar(
        title = StandaloneActivitiesHistoryScreenSingletons.lambda370328728,
        onNavigationClick = onCloseButtonClicked
    )
    StandaloneActivitiesHistoryBody(onHealthActivityClicked = onHealthActivityClicked)
}

/**
 * The padding sets start, top and end but not bottom, so the panel is inset from the sides and the
 * app bar.
 */
@Composable
private fun EmptyStandaloneActivitiesHistory(
    modifier: Modifier = Modifier
) = Surface(
    modifier = modifier.padding(
        start = GenesisTheme.spacing.oneAndHalf,
        top = GenesisTheme.spacing.two,
        end = GenesisTheme.spacing.oneAndHalf
    ),
    shape = GenesisTheme.shapes.large,
    color = GenesisTheme.colors.surface.backgroundPrimary
) {
    StandaloneActivitiesHistoryScreenSingletons.lambda704744692()
}
