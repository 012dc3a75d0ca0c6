/*
 * Wraps challenge service calls in cold flows of Outcome, so no request is sent until a collector
 * subscribes. Challenge details are fetched once and paired with the user's default timezone from
 * the user repository, while leaving and signing up each emit a single service result. Failures
 * pass through unchanged, and only successes are reshaped.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.request.CreateUserChallengeRequest
import life.league.healthjourney.challenges.challenge.repository.request.UserChallengeRequest
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeResponse
import life.league.healthjourney.challenges.challenge.repository.response.UserChallengeResponse
import life.league.healthjourney.challenges.challenge.repository.response.toUserChallenge
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class DefaultUserChallengeRepository(
    private val challengeService: ChallengeService,
    private val userRepository: UserRepository
) : UserChallengeRepository {
    /**
     * The result emits only after both the details fetch and the user flow have emitted once; each
     * later user emission re-emits using the same fetched details.
     */
    override fun getUserChallengeDetails(challengeId: String): Flow<Outcome<UserChallenge>> {
        val challengeDetailsFlow = flow {
            // The when below lists only Success and Failure, so the service outcome is treated as
            // one of those two.
            emit(challengeService.fetchChallengeDetails(challengeId))
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome())
                is Failure -> outcome
            }
        }
        // Every user emission produces a new UserChallenge, so a timezone change updates the
        // details without another fetch.
        val userTimezoneFlow = userRepository.getUser()
        return challengeDetailsFlow.combine(userTimezoneFlow) { challengeDetailsResponse, userTimezoneResponse ->
            // A missing or failed user falls back to an empty timezone
            val userTimezone = (userTimezoneResponse as? Success)?.response?.defaultTimezone ?: ""
            when (challengeDetailsResponse) {
                is Success -> {
                    // Only the nested challenge is converted; the rest of the response is dropped
                    // here.
                    val challenge = challengeDetailsResponse.response.challenge
                    Success(
                        challenge.toUserChallenge(
                            userDefaultTimezoneId = userTimezone
                        )
                    )
                }
                is Failure -> challengeDetailsResponse
            }
        }
    }

    /**
     * The delete outcome reaches callers as the service returned it, one value per collection.
     */
    override fun leaveChallenge(userChallengeId: String) = flow {
        emit(challengeService.deleteUserChallenge(userChallengeId))
    }

    override fun signUpForChallenge(
        challengeId: String,
        challengeMode: String
    ) = flow {
        // Sign-up always sends ENROLLED status with terms and conditions accepted; only the mode and challenge
        // vary.
        emit(
            challengeService.createUserChallenge(
                CreateUserChallengeRequest(
                    userChallenge = UserChallengeRequest(
                        enrollmentStatus = UserChallenge.EnrollmentStatus.ENROLLED.text,
                        termsAndConditionsAccepted = true,
                        challengeMode = challengeMode,
                        challengeId = challengeId
                    )
                )
            )
        )
    }.map { outcome ->
        when (outcome) {
            is Success -> {
                // The payload is cast but not kept; if it is not a UserChallengeResponse, the cast
                // throws inside the flow instead of producing a Failure.
                outcome() as UserChallengeResponse
                // Callers learn only that sign-up succeeded; no user challenge data is passed on.
                Success(Empty)
            }
            is Failure -> outcome
        }
    }
}
