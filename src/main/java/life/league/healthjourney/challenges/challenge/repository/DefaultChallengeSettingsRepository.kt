/*
 * Reads or changes a user challenge's settings through ChallengeService, returning cold flows that
 * each emit one service Outcome. Both methods share the same mapping chain: the first mapSuccess
 * takes privacySettings from the response, and the second converts that value with
 * toChallengeSettings.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeSettings
import life.league.healthjourney.challenges.challenge.repository.request.ChallengeSettingsRequest
import life.league.healthjourney.challenges.challenge.repository.request.UpdateChallengeSettingsRequest
import life.league.healthjourney.challenges.challenge.repository.response.toChallengeSettings
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

internal class DefaultChallengeSettingsRepository(
    private val challengeService: ChallengeService
) : ChallengeSettingsRepository {

    /**
     * The flow builder defers the service call until the flow is collected, and it runs the call
     * again on every collection.
     */
    override fun fetchChallengeSettings(userChallengeId: String): Flow<Outcome<ChallengeSettings>> =
        flow { emit(challengeService.fetchChallengeSettings(userChallengeId)) }
            .mapSuccess { privacySettings }
            .mapSuccess { toChallengeSettings() }

    override fun updateChallengeSettings(
        userChallengeId: String,
        showActivity: Boolean
    ): Flow<Outcome<ChallengeSettings>> =
        flow {
            // showActivity is sent as showFeedItems, and userChallengeId goes both inside the
            // request body and as a separate argument to the service.
            val updateChallengeSettingsRequest = UpdateChallengeSettingsRequest(
                ChallengeSettingsRequest(
                    id = userChallengeId,
                    showFeedItems = showActivity
                )
            )
            emit(
                challengeService.updateChallengeSettings(
                    userChallengeId,
                    updateChallengeSettingsRequest
                )
            )
        }
            .mapSuccess { privacySettings }
            .mapSuccess { toChallengeSettings() }

}
