/*
 * The kinds of activity a highlight can report, from team and challenge membership to tokens,
 * steps, achievements and minutes.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

enum class HighlightType {
    CREATED_TEAM,
    JOINED_TEAM,
    JOINED_CHALLENGE,
    EARNED_TOKENS,
    STEPS_WALKED,
    TEAM_EARNED_TOKENS,
    EARNED_ACHIEVEMENT,
    ACTIVITY_COMPLETED,
    ACTIVE_MINUTES,
    MINDFUL_MINUTES
}
