package life.league.healthjourney.challenges.challenge.landing

/**
 * Reaction callbacks receive both the emoji and the highlight it targets.
 */
internal data class HighlightUiCallbacks(
    val onReactionButtonClicked: (emoji: Emoji, highlightId: Id) -> Unit,
    val onReactionCountClicked: (emoji: Emoji, highlightId: Id) -> Unit,
    val onTryAgainButtonClicked: () -> Unit,
    val loadMore: () -> Unit
)
