package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow

interface ChallengeSettingsRepository {
    fun fetchChallengeSettings(userChallengeId: String): Flow<*>

    /**
     * Only the activity visibility flag can be changed through this call.
     */
    fun updateChallengeSettings(
        userChallengeId: String,
        showActivity: Boolean,
    ): Flow<*>
}
