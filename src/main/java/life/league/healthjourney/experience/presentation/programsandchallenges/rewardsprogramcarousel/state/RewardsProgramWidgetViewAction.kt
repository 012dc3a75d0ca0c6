/*
 * Lists the actions that flow through the widget store. One starts a load from the widget data and
 * is handled only by the side effect, and the rest are dispatched by that side effect and applied
 * by the reducer.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Actions related to Rewards Program Widget
 */
sealed class RewardsProgramWidgetViewAction {
    /**
     * The param is passed unchanged to the carousel fetch use case.
     */
    data class LoadWidgetData(val param: MasonryCustomWidgetData) : RewardsProgramWidgetViewAction()
    data class ShowWidgetData(val data: RewardsProgramCarouselWidget): RewardsProgramWidgetViewAction()
    object ShowLoadingState: RewardsProgramWidgetViewAction()
    object ShowErrorState: RewardsProgramWidgetViewAction()
}
