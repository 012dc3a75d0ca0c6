package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.networking.callback.Outcome

class UpdateChallengePrivacySettingsUseCase(
    private val challengeSettingsRepository: ChallengeSettingsRepository
) {

    /**
     * showActivity is the only setting sent. The outcome is passed through as Any because its
     * payload is not read here.
     */
    operator fun invoke(userChallengeId: String, showActivity: Boolean): Flow<Outcome<Any>> {
        return challengeSettingsRepository.updateChallengeSettings(userChallengeId, showActivity)
    }

}
