/*
 * Pages through user rankings for one challenge, limited to one team, and maps each entry to a
 * leaderboard row tagged as team. fetchNextPage and paginationState forward to one
 * JsonApiPaginator. Its lambda fills in default queries, calls fetchChallengeLeaderboardEntries,
 * and wraps the mapped result and its links into a JsonApiPageResponse.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.repository.response.toLeaderboardEntry
import life.league.healthjourney.challenges.paging.JsonApiPageResponse
import life.league.healthjourney.challenges.paging.JsonApiPaginator
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class TeamLeaderboardPaginationRepository(
    private val leaderboardService: LeaderboardService,
    private val paginationPageSize: Int,
    private val challengeId: String,
    private val teamId: String
) : LeaderboardPaginationRepository {

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override val paginationState get() = paginator.paginationState

    /**
     * The paginator's queries are copied and take priority. Each of the four defaults below is
     * added only if its key is absent, so an incoming include value replaces INCLUDE_USER.
     */
    private val paginator = JsonApiPaginator { queries ->
        val userQueries = HashMap(queries).apply {
            // Unlike the global repository, this sends the challenge under KEY_CHALLENGE_ID rather
            // than KEY_FILTER_CHALLENGE.
            if (!containsKey(KEY_CHALLENGE_ID)) put(
                KEY_CHALLENGE_ID,
                challengeId
            )
            if (!containsKey(KEY_FILTER_TEAM)) put(
                KEY_FILTER_TEAM,
                teamId
            )
            if (!containsKey(KEY_PAGE_SIZE)) put(
                KEY_PAGE_SIZE,
                paginationPageSize.toString()
            )
            if (!containsKey(KEY_INCLUDE)) put(
                KEY_INCLUDE,
                INCLUDE_USER
            )
        }
        // A Failure is returned unchanged with null links. Only a Success yields mapped rows and
        // the links for later pages.
        leaderboardService.fetchChallengeLeaderboardEntries(userQueries)
            .let { outcome ->
                JsonApiPageResponse(
                    responseList = when (outcome) {
                        is Success -> Success(
                            outcome.response.leaderboardEntries.map { response ->
                                response
                                    .toLeaderboardEntry()
                                    .toLeaderboardEntryUiModel(LeaderboardType.TEAM)
                            }
                        )
                        is Failure -> outcome
                    },
                    links = (outcome as? Success)?.response?.links
                )
            }
    }
}
