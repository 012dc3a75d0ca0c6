/*
 * Fetches a challenge's top leaderboard entries by forwarding the challenge id to the challenge
 * leaderboard repository and returning its result untouched.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.ChallengeLeaderboardRepository

class GetChallengeTopLeaderboardEntriesUseCase(
    private val challengeLeaderboardRepository: ChallengeLeaderboardRepository
) {
    operator fun invoke(challengeId: String) =
        challengeLeaderboardRepository.fetchChallengeTopLeaderboardEntries(challengeId)
}
