/*
 * Renders the progress tab's achievements card from a state store. The list view picks either a
 * loading slot or a loaded slot, and both slots wrap their body in the same titled section with a
 * view-all action. While loading, shimmer rows stand in for the items. Once loaded, the section
 * shows either an empty card or the achievements, and its action passes the loaded deeplink to the
 * caller.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.commons.compose.animations.shimmerBackground
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.achievements.state.AchievementsAction
import life.league.healthjourney.experience.presentation.achievements.state.AchievementsState
import life.league.healthjourney.experience.presentation.achievements.state.rememberAchievementsListStore
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsCardView
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsEmptyCardView
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsListView
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Wraps any body in the progress-tab section, with the title and action text taken from resources,
 * so the loading and loaded states share one header.
 */
@Composable
private fun AchievementsBody(
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    ProgressTabSection(
        title = stringResource(R.string.experience_achievement_card_title),
        actionButtonText = stringResource(R.string.experience_achievement_card_action_button_text),
        onActionButtonClicked = onActionClick,
        modifier = modifier,
        body = { content() }
    )
}

/**
 * The store defaults to one remembered by the composition, so callers such as the masonry widget
 * need not supply one. The click callback receives the deeplink that the loaded state carries.
 */
@Composable
internal fun AchievementsWidgetContent(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<AchievementsState, AchievementsAction> = rememberAchievementsListStore(),
    onActionButtonClicked: (String) -> Unit
) {
    // The list view chooses the slot from the store's state. The loading slot gets no deeplink, so
    // its action click does nothing.
    AchievementsListView(
        masonryCustomWidgetData = masonryCustomWidgetData,
        modifier = modifier,
        store = store,
        loadingContent = {
            AchievementsBody(
                onActionClick = {},
                modifier = modifier
            ) {
                // Three placeholder rows make a shimmer card roughly the size of three items while
                // data loads. Each row is 48 dp tall, with one spacing unit above and below.
                val numberOfItemsToDisplay = 3
                repeat(numberOfItemsToDisplay) {
                    AchievementItemLoading(
                        modifier = Modifier
                            .padding(
                                vertical = GenesisTheme.spacing.one,
                                horizontal = GenesisTheme.spacing.oneAndHalf
                            )
                            .widgetsLoadingPlaceholder()
                    )
                }
            }
        },
        content = { achievements, achievementsDeeplink ->
            AchievementsBody(
                onActionClick = {
                    onActionButtonClicked(achievementsDeeplink)
                },
            ) {
                // An empty list still shows the section with its header and action. Only the card
                // is swapped for the empty-state card.
                if (achievements.isEmpty()) {
                    AchievementsEmptyCardView(
                        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    )
                } else {
                    AchievementsCardView(
                        achievements,
                        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    )
                }
            }
        }
    )
}

/**
 * One placeholder row of the achievements list while it loads.
 */
@Composable
private fun AchievementItemLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().height(48.dp))
}

/**
 * Shimmer fill of a loading placeholder, clipped to the theme's small shape.
 */
@Composable
private fun Modifier.widgetsLoadingPlaceholder(): Modifier =
    clip(GenesisTheme.shapes.small).shimmerBackground()

