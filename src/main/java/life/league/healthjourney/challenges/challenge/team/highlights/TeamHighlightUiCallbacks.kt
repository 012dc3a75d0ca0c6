package life.league.healthjourney.challenges.challenge.team.highlights

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType

/**
 * Reaction callbacks take both the card and the reaction type, so one handler serves every card.
 */
data class TeamHighlightUiCallbacks(
    val onReactionButtonClicked: (HighlightCardUiModel, ReactionType) -> Unit,
    val onReactionCountClicked: (HighlightCardUiModel, ReactionType) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit,
)
