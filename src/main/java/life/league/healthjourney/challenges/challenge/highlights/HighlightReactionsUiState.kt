/*
 * Holds the reactions screen state: the reacting users wrapped in a load State, plus a like count.
 * DEFAULT starts as Uninitialized with zero likes.
 */
package life.league.healthjourney.challenges.challenge.highlights

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

internal data class HighlightReactionsUiState(
    val highlightUserList: State<List<FeedReactionUserUiModel>>,
    val likesCount: Int,
) {
    companion object {
        val DEFAULT = HighlightReactionsUiState(
            highlightUserList = Uninitialized(),
            likesCount = 0,
        )
    }

}
