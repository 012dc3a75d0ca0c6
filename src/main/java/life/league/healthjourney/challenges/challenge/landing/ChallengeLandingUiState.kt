/*
 * Holds the one immutable snapshot the landing screen renders: the chosen tab, the challenge
 * details load state and the current page of highlight cards.
 */
package life.league.healthjourney.challenges.challenge.landing

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.paging.PaginationData

internal data class ChallengeLandingUiState(
    val selectedTab: LandingPagerTab,
    val challengeDetailsState: State<ChallengeDetailsUiModel>,
    val highlightCards: PaginationData<HighlightCardUiModel>
) {
    companion object {
        /**
         * Starting value before any data arrives: Overview tab, details Loading and default
         * pagination data; the view model also seeds its tab flow from this.
         */
        val DEFAULT = ChallengeLandingUiState(
            selectedTab = LandingPagerTab.Overview,
            challengeDetailsState = Loading(),
            highlightCards = PaginationData.getDefault()
        )
    }
}
