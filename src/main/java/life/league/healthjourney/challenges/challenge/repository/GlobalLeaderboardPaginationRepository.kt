/*
 * Pages through the team rankings endpoint for one challenge and turns each page into leaderboard
 * rows tagged as global. Callers drive it through fetchNextPage and read progress from
 * paginationState. Both forward to one JsonApiPaginator, whose fetch lambda builds the query and
 * converts the service outcome into a JsonApiPageResponse.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.mapper.toLeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.healthjourney.challenges.paging.JsonApiPageResponse
import life.league.healthjourney.challenges.paging.JsonApiPaginator
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class GlobalLeaderboardPaginationRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: Int,
    private val challengeId: String,
) : LeaderboardPaginationRepository {

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override val paginationState get() = paginator.paginationState

    /**
     * Copies the queries the paginator picks for a page, then adds each default only when its key
     * is missing, so incoming values win. For example, an incoming page[size]=5 with
     * paginationPageSize 20 still sends 5.
     */
    private val paginator = JsonApiPaginator { queries ->
        val userQueries = HashMap(queries).apply {
            if (!containsKey(KEY_FILTER_CHALLENGE)) {
                put(KEY_FILTER_CHALLENGE, challengeId)
            }
            if (!containsKey(KEY_PAGE_SIZE)) {
                put(KEY_PAGE_SIZE, paginationPageSize.toString())
            }
        }
        // A Failure is passed through unchanged with null links. A Success maps every entry and
        // keeps the response links for the next page.
        leaderboardService.fetchTeamLeaderboardEntries(userQueries)
            .let { outcome ->
                JsonApiPageResponse(
                    responseList = when (outcome) {
                        is Success -> Success(
                            outcome.response.leaderboardEntries.map { response ->
                                response
                                    .toLeaderboardEntry()
                                    .toLeaderboardEntryUiModel(LeaderboardType.GLOBAL)
                            }
                        )
                        is Failure -> outcome
                    },
                    links = (outcome as? Success)?.response?.links,
                )
            }
    }
}
