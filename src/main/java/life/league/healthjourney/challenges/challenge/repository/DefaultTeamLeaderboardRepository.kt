/*
 * Fetches a challenge's leaderboards and rank lookups from the leaderboard service and turns the
 * responses into Leaderboard and LeaderboardEntry models, each wrapped in an Outcome inside a
 * Flow. Team-level queries use fetchTeamLeaderboardEntries and include "challenge-team".
 * Per-member queries within one team use fetchChallengeLeaderboardEntries and include "user".
 * Every pipeline is a chain of map steps that transform only Success values and pass Failure
 * through unchanged. Rank lookups narrow the returned list to its first row.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.healthjourney.challenges.challenge.repository.mapper.toLeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.response.toLeaderboard
import life.league.healthjourney.challenges.challenge.repository.response.toLeaderboardEntry
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * paginationPageSize is a String because it goes straight into the query map. Only the two
 * top-entries methods send it; the rank lookups rely on filters instead of a page size.
 */
internal class DefaultTeamLeaderboardRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: String,
) : TeamLeaderboardRepository {

    /**
     * The service call sits inside a flow builder, so it runs only when the flow is collected.
     * Collecting the same flow twice sends two requests.
     */
    override fun fetchGlobalTopLeaderboardEntries(challengeId: String): Flow<Outcome<Leaderboard>> =
        flow {
            emit(
                leaderboardService.fetchTeamLeaderboardEntries(
                    queries = mapOf(
                        "filter[challenge]" to challengeId,
                        "page[size]" to paginationPageSize,
                        "include" to "challenge-team",
                    ),
                )
            )
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(
                    outcome().run {
                        // totalParticipants comes from metadata rather than the list size, because the
                        // list is capped at paginationPageSize.
                        Leaderboard(
                            leaderboardEntries = leaderboardEntries.map { it.toLeaderboardEntry() },
                            totalParticipants = metadata.totalParticipants,
                            headerText = metadata.headerText,
                            tooltipText = metadata.tooltipText,
                        )
                    },
                )
                is Failure -> outcome
            }
        }

    /**
     * Filtering by both challenge and team means the response should hold just that team's row. No
     * page size is sent.
     */
    override fun fetchTeamLeaderboardRank(
        challengeId: String,
        teamId: String,
    ): Flow<Outcome<LeaderboardEntry>> =
        flow {
            emit(
                leaderboardService.fetchTeamLeaderboardEntries(
                    queries = mapOf(
                        "filter[challenge]" to challengeId,
                        "filter[team]" to teamId,
                        "include" to "challenge-team",
                    ),
                )
            )
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().leaderboardEntries)
                is Failure -> outcome
            }
        }.map { outcome ->
            when (outcome) {
                is Success ->
                    if (outcome().isEmpty()) {
                        // Without this empty check, first() would throw NoSuchElementException
                        // inside the flow. A missing rank therefore reaches callers as an ordinary
                        // Failure carrying a fixed message.
                        Failure(errorResponse = "Team rank not found")
                    } else {
                        // If the filter matches several rows, only the first is kept. For example,
                        // entries [A, B] yield Success(A).
                        Success(outcome().first())
                    }
                is Failure -> outcome
            }
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().toLeaderboardEntry())
                is Failure -> outcome
            }
        }

    /**
     * The whole response is mapped by toLeaderboard here, unlike fetchGlobalTopLeaderboardEntries,
     * which builds the Leaderboard inline. The challenge is passed under the key "challengeId"
     * rather than "filter[challenge]".
     */
    override fun fetchTeamTopLeaderboardEntries(
        challengeId: String,
        teamId: String,
    ): Flow<Outcome<Leaderboard>> =
        flow {
            emit(
                leaderboardService.fetchChallengeLeaderboardEntries(
                    queries = mapOf(
                        "challengeId" to challengeId,
                        "filter[team]" to teamId,
                        "page[size]" to paginationPageSize,
                        "include" to "user",
                    ),
                )
            )
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().toLeaderboard())
                is Failure -> outcome
            }
        }

    /**
     * This follows the same three map steps as fetchTeamLeaderboardRank, but over user rows
     * filtered by team and user together.
     */
    override fun fetchUserTeamLeaderboardRank(
        challengeId: String,
        teamId: String,
        userId: String,
    ): Flow<Outcome<LeaderboardEntry>> =
        flow {
            emit(
                leaderboardService.fetchChallengeLeaderboardEntries(
                    queries = mapOf(
                        "challengeId" to challengeId,
                        "filter[team]" to teamId,
                        "filter[user]" to userId,
                        "include" to "user",
                    ),
                )
            )
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().leaderboardEntries)
                is Failure -> outcome
            }
        }.map { outcome ->
            when (outcome) {
                is Success ->
                    if (outcome().isEmpty()) {
                        // This is the same empty-list rule as the team rank lookup. Only the
                        // message text differs, so a caller reading errorResponse can tell which
                        // lookup found nothing.
                        Failure(errorResponse = "User rank in team leaderboard not found")
                    } else {
                        // The entry is chosen here and converted in the next step, so
                        // toLeaderboardEntry never sees an empty list.
                        Success(outcome().first())
                    }
                is Failure -> outcome
            }
        }.map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().toLeaderboardEntry())
                is Failure -> outcome
            }
        }
}
