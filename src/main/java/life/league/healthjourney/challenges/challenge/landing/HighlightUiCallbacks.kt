package life.league.healthjourney.challenges.challenge.landing

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction

/**
 * Reaction callbacks receive both the highlight and the reaction's current state.
 */
internal data class HighlightUiCallbacks(
    val onReactionButtonClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    val onReactionCountClicked: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit
)
