package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget

/**
 * The State/Data needed for Widget Screen
 */
data class RewardsProgramWidgetViewState(
    val data: State<RewardsProgramCarouselWidget> = Uninitialized(),
)
