/*
 * Reaction kinds with their text values; LIKE is the only one.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

enum class ReactionType(val text: String) {
    LIKE("like")
}
