/*
 * Fetches challenge leaderboard data as cold flows of Outcome values. Both public methods pass a
 * query map to the shared private helper, which adds the challenge's common parameters and emits
 * one service result. Each public method maps a Success payload to a Leaderboard and passes a
 * Failure through unchanged. The rank lookup adds a second mapping step that works on the
 * converted Leaderboard's entries.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.response.toLeaderboard
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The page size is a String because it is sent as-is as the "page[size]" query value.
 */
class DefaultChallengeLeaderboardRepository constructor(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: String
) : ChallengeLeaderboardRepository {

    override fun fetchChallengeTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>> =
        fetchLeaderboardEntries(
            challengeId,
            mapOf(
                "page[size]" to paginationPageSize
            )
        ).map {
            when(it) {
                is Success -> Success(it.invoke().toLeaderboard())
                is Failure -> it
            }
        }

    override fun fetchUserLeaderboardRank(userId: String, challengeId: String): Flow<Outcome<List<LeaderboardEntry>>> =
        fetchLeaderboardEntries(
            challengeId,
            mapOf(
                "filter[user]" to userId,
            )
        ).map {
            when(it) {
                is Success -> Success(it.invoke().toLeaderboard())
                is Failure -> it
            }
        }.map {
            // This runs after conversion, so it checks entries of the Leaderboard; a Failure from
            // the service skips the check.
            when(it) {
                is Success -> {
                    val leaderboard = it.invoke()
                    // an empty entry list means the user has no rank in this challenge
                    if(leaderboard.leaderboardEntries.isEmpty()) Failure(
                        "User rank not found"
                    ) else  Success(leaderboard.leaderboardEntries.toList())
                }
                is Failure -> it
            }
        }

    private fun fetchLeaderboardEntries(
        challengeId: String,
        queries: Map<String, String>
    ) = flow {
        // Nothing is requested until the flow is collected, and each new collection calls the
        // service again.
        emit(
            leaderboardService.fetchChallengeLeaderboardEntries(
                queries.addCommonChallengeLeaderboardQueryParams(challengeId)
            )
        )
    }
}
