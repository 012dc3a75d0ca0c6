/*
 * Signs the user up for a challenge by handing the id and the tracking mode's mode value to the
 * repository, returning whatever it returns.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.UserChallengeRepository
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpData

class ChallengeSignUpUseCase(
    private val userChallengeRepository: UserChallengeRepository
) {

    operator fun invoke(challengeId: String, trackingMode: ChallengeSignUpData.TrackingMode) =
        userChallengeRepository.signUpForChallenge(challengeId, trackingMode.mode)
}
