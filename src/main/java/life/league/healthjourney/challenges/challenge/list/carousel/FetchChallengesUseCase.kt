/*
 * Wraps challenge loading in a callable use case. Invoking it passes the optional type filter
 * (null by default) to the repository and returns the repository's Outcome flow with
 * journey-experience error logging added, tagged with this class's name.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

class FetchChallengesUseCase(private val challengesRepository: ChallengeRepository) {

  operator fun invoke(challengeType: Challenge.Type? = null): Flow<Outcome<List<Challenge>>> =
    challengesRepository.getChallenges(challengeType).logJourneyExperienceErrors("FetchChallengesUseCase")
}
