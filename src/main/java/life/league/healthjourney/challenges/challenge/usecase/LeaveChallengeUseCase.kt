/*
 * Leaves a challenge by passing the user challenge id straight to the user challenge repository.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.UserChallengeRepository

class LeaveChallengeUseCase(
    private val userChallengeRepository: UserChallengeRepository,
) {

    /**
     * The return type is inferred from leaveChallenge, so changing that repository signature
     * changes this use case's type.
     */
    operator fun invoke(userChallengeId: String) =
        userChallengeRepository.leaveChallenge(userChallengeId)

}
