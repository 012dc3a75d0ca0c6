/*
 * Shows a rewards-program carousel as a custom widget, fed by a store built from the widget data.
 * The public entry point creates that store and passes it, together with the deeplink handler, to
 * an internal composable. That composable watches the store's state and animates between a loading
 * view, the carousel, or nothing at all.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.rememberRewardsProgramCarouselStore
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewAction
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewState
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

class RewardsProgramCustomGenericCarousel(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics,
) : CustomWidgetUseCase {

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // The internal composable takes the store as a parameter, so it can be called with any
        // Store of these view-state and action types.
        DisplayRewardsProgramWidget(
            deeplinkHandler = deeplinkHandler,
            store = rememberRewardsProgramCarouselStore(masonryCustomWidgetData)
        )
    }

    @Composable
    internal fun DisplayRewardsProgramWidget(
        deeplinkHandler: (String) -> Unit,
        store: Store<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction>
    ) {
        // The crossfade target is only the data field of the collected state. Moving from Loading
        // to Loaded fades the loading view out and the carousel in.
        Crossfade(
            targetState = store.state.collectAsState().value.data,
            label = "DisplayRewardsProgramWidget"
        ) { widgetState ->
            when (widgetState) {
                is Loaded -> if (widgetState.data.items.isNotEmpty()) {
                    RewardsProgramCarousel(
                        widget = widgetState.data,
                        deeplinkHandler = deeplinkHandler,
                        analyticsTracker = analyticsTracker
                    )
                }
                is Loading -> RewardsProgramCarouselLoadingView()
                // Nothing is shown before loading starts or when it fails
                is Uninitialized, is Failed -> Unit
            }
        }
    }
}
