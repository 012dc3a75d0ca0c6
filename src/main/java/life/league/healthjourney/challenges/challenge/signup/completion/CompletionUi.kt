/*
 * Picks between the team and no-team completion screen layouts.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

sealed interface CompletionUi {
    object WithTeam : CompletionUi
    object WithoutTeam : CompletionUi
}
