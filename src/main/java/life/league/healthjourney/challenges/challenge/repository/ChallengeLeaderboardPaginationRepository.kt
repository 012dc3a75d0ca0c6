/*
 * Serves an individual challenge leaderboard one page at a time through a JsonApiPaginator. The
 * paginator's loader takes its page query and adds the challenge id, included user data and the
 * page size. It then calls the leaderboard service and returns the mapped entries together with
 * the response's JSON:API links. fetchNextPage and paginationState only delegate, so all paging
 * state lives in that one paginator.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.core.extension.mapSuccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.response.ChallengeLeaderboardListJsonApiResponse
import life.league.healthjourney.challenges.challenge.repository.response.toLeaderboard
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.healthjourney.challenges.paging.JsonApiPageResponse
import life.league.healthjourney.challenges.paging.JsonApiPaginator
import life.league.networking.callback.Success

internal class ChallengeLeaderboardPaginationRepository(
    val leaderboardService: LeaderboardService,
    val paginationPageSize: Int,
    val challengeId: String,
) : LeaderboardPaginationRepository {

    private val paginator = JsonApiPaginator<LeaderboardEntryUiModel> { page ->
        val pageQuery = page.addCommonChallengeLeaderboardQueryParams(challengeId) {
            it["page[size]"] = paginationPageSize.toString()
        }
        val response = leaderboardService.fetchChallengeLeaderboardEntries(pageQuery)
        // Links come only from a Success response. For any other outcome they are null.
        val links = (response as? Success)?.response
            ?.let{ it as ChallengeLeaderboardListJsonApiResponse }
            ?.links

        // Wrapping the single response in a flow lets the flow-based mapSuccess convert it.
        // first() then collects that one mapped outcome.
        val items = flowOf(response)
            .mapSuccess {
                it.toLeaderboard().toLeaderboardUiModel(LeaderboardType.INDIVIDUAL).leaderboardEntries
            }
            .first()

        JsonApiPageResponse(items, links)
    }

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override val paginationState get() = paginator.paginationState
}
