/*
 * Holds whether activity is shown; DEFAULT shows it.
 */
package life.league.healthjourney.challenges.challenge.privacy

data class ChallengePrivacyUiState(val showActivity: Boolean) {
    companion object {
        val DEFAULT = ChallengePrivacyUiState(true)
    }
}
