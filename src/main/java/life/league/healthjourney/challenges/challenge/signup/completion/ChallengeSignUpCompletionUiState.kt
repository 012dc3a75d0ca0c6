/*
 * Holds the completion screen's UI state as one CompletionUi value.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

data class ChallengeSignUpCompletionUiState(
    val completionUi: CompletionUi,
)
