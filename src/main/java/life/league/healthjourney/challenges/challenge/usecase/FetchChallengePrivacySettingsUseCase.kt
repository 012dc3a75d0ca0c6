/*
 * Fetches the settings of one user challenge from the settings repository and returns the
 * repository's result unchanged.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.ChallengeSettingsRepository

class FetchChallengePrivacySettingsUseCase(
    private val challengeSettingsRepository: ChallengeSettingsRepository
) {

    operator fun invoke(userChallengeId: String) =
        challengeSettingsRepository.fetchChallengeSettings(userChallengeId)
}
