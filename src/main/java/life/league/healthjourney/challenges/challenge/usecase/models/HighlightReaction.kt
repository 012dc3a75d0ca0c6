/*
 * One reaction on a highlight: its count, its type and a reacted flag.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

data class HighlightReaction(
    val count: Int,
    val type: ReactionType?,
    val reacted: Boolean
)
