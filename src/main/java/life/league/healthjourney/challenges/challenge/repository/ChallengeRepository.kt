/*
 * Declares fetching challenges as a flow of outcomes, with an optional challenge type that
 * defaults to null.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.networking.callback.Outcome

interface ChallengeRepository {
    fun getChallenges(challengeType: Challenge.Type? = null): Flow<Outcome<List<Challenge>>>
}
