/*
 * Invoking this on a collector emits nothing into it, and its only effect is asking the view model
 * to load more highlights.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class HighlightsLoadMoreEmitter(
    private val viewModel: TeamLandingViewModel
) {
    suspend operator fun FlowCollector<State<Nothing>>.invoke() {
        viewModel.onHighlightsListLoadMore()
    }
}
