/*
 * Renders the full activities tab content from preview data inside a full-size lazy column, plus a
 * standalone empty-state box. The column holds exactly one item, which passes
 * getActivitiesPreviewData to ChallengeLandingActivitiesContent with an empty tab route and a
 * callback that discards every action.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction

internal object ChallengeLandingActivitiesScreenSingletons {
    @Composable
    fun activitiesScreenContent() {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            lazyColumnContent()
        }
    }

    /**
     * This empty handler's reference satisfies actionCallback, so any action raised by the content
     * is dropped.
     */
    private fun ignoreContentAction(action: ChallengeLandingActivitiesViewAction) {}

    private fun LazyListScope.lazyColumnContent() {
        // All the content goes into one lazy item rather than one item per section.
        item {
            previewItemContent()
        }
    }

    @Composable
    private fun LazyItemScope.previewItemContent() {
        ChallengeLandingActivitiesContent(
            gotoTabRoute = "",
            content = getActivitiesPreviewData(),
            actionCallback = ::ignoreContentAction
        )
    }

    @Composable
    fun emptyStateItemContent() {
        // This empty state uses the general section title resource with the up-next description,
        // padded by theme spacing step one and filling the available size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.one)
        ) {
            ChallengesActivityEmptyStateView(
                item = ActivitiesSectionItem.EmptyStateItem(
                    title = R.string.challenge_activities_tab_section_empty_state_title,
                    desc = R.string.challenge_activities_tab_section_up_next_empty_state_desc
                )
            )
        }
    }
}
