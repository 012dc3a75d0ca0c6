package life.league.healthjourney.challenges.challenge.team.highlights

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction

/**
 * Reaction callbacks take both the card and the reaction's current state, so one handler serves every card.
 */
data class TeamHighlightUiCallbacks(
    val onReactionButtonClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    val onReactionCountClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit,
)
