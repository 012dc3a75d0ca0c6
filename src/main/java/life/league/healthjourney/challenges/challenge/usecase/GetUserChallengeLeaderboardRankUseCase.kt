package life.league.healthjourney.challenges.challenge.usecase

import life.league.core.extension.flatMapSuccess
import life.league.core.extension.mapSuccess
import life.league.healthjourney.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.healthjourney.challenges.challenge.usecase.models.FetchUserIdUseCase

class GetUserChallengeLeaderboardRankUseCase(
    private val fetchUserIdUseCase: FetchUserIdUseCase,
    private val challengeLeaderboardRepository: ChallengeLeaderboardRepository
) {
    /**
     * The rank lookup needs the current user's id, so it is chained after fetchUserIdUseCase with
     * flatMapSuccess instead of taking the id as a parameter. The repository never succeeds with an
     * empty list, so the first entry is the user's rank.
     */
    operator fun invoke(challengeId: String) =
        fetchUserIdUseCase().flatMapSuccess { userId ->
            challengeLeaderboardRepository.fetchUserLeaderboardRank(userId, challengeId)
        }.mapSuccess { it.first() }
}
