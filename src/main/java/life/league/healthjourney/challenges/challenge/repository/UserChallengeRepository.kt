/*
 * Declares user challenge actions: loading details by challenge id, leaving by the user-challenge
 * id rather than the challenge id, and signing up with a mode string. All results come back as
 * Flows of Outcome.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface UserChallengeRepository {

    fun getUserChallengeDetails(challengeId: String): Flow<Outcome<UserChallenge>>

    fun leaveChallenge(userChallengeId: String): Flow<Outcome<Empty>>

    fun signUpForChallenge(challengeId: String, challengeMode: String): Flow<Outcome<Empty>>
}
