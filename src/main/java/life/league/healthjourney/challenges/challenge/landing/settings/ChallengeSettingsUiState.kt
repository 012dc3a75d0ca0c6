/*
 * Flags for which settings options are shown; DEFAULT hides both the leave and privacy options.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

data class ChallengeSettingsUiState(
  val showLeaveChallenge: Boolean,
  val showPrivacySettings: Boolean,
) {
  companion object {
    val DEFAULT = ChallengeSettingsUiState(
      showLeaveChallenge = false,
      showPrivacySettings = false,
    )
  }
}
