/*
 * Declares how a user challenge's settings are read and changed; both calls are keyed by
 * userChallengeId and return a Flow of Outcome carrying ChallengeSettings.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeSettings
import life.league.networking.callback.Outcome

interface ChallengeSettingsRepository {
    fun fetchChallengeSettings(userChallengeId: String): Flow<Outcome<ChallengeSettings>>

    /**
     * Returns the settings after the showActivity change.
     */
    fun updateChallengeSettings(
        userChallengeId: String,
        showActivity: Boolean,
    ): Flow<Outcome<ChallengeSettings>>
}
