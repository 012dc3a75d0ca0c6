/*
 * Forwards a challenge id unchanged to the user challenge repository and returns whatever that
 * call yields, with no mapping or checks.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.UserChallengeRepository

/**
 * [GetChallengeDetailsUseCase] Send challenge id to fetch challenge details.
 */
class GetChallengeDetailsUseCase(private val userChallengeRepository: UserChallengeRepository) {

    operator fun invoke(challengeId: String) = userChallengeRepository.getUserChallengeDetails(challengeId)
}
