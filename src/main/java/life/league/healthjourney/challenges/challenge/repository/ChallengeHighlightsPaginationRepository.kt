/*
 * Adapts the highlights service to paged loading for one challenge, and optionally one team. A
 * single JsonApiPaginator is built per instance. Its lambda fills in default query parameters,
 * makes one service call, and turns the outcome into a page response of mapped Highlight items
 * plus links. fetchNextPage and paginationState both go to that same paginator, so all paging
 * progress lives there.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.challenges.challenge.repository.mapper.toHighlight
import life.league.healthjourney.challenges.challenge.usecase.models.Highlight
import life.league.healthjourney.challenges.paging.JsonApiPageResponse
import life.league.healthjourney.challenges.paging.JsonApiPaginator
import life.league.networking.callback.Success
import life.league.networking.callback.mapSuccess

class ChallengeHighlightsPaginationRepository(
    private val highlightsService: HighlightsService,
    private val paginationPageSize: Int,
    private val challengeId: String,
    private val teamId: String? = null
) : HighlightsPaginationRepository {

    private val paginator = JsonApiPaginator<Highlight> { queryParams ->
        // Query parameters already set by the caller are kept; only missing ones get defaults.
        val queryWithDefaults = queryParams.toMutableMap()
            .addDefault("page[size]", paginationPageSize.toString())
            .addDefault("include", "challenge,challenge-feed-item-reaction")
            .addDefault("filter[challenge]", challengeId)
            .let {
                // The team filter is added only for a non-null, non-empty teamId, and only when
                // the caller has not already set filter[team].
                if (teamId.isNotNullOrEmpty() && !it.containsKey("filter[team]")) {
                    it.addDefault("filter[team]", teamId.orEmpty())
                } else it
            }
        // The single outcome is wrapped in flowOf so the mapSuccess operators can be applied, and
        // first() takes that one result back out; links are read only from a Success.
        highlightsService.fetchChallengeHighlights(queryWithDefaults).let { firstOutCome ->
            JsonApiPageResponse(
                responseList = flowOf(firstOutCome)
                    .mapSuccess { highlightsList }
                    .mapSuccess { map { highlightsDTO -> highlightsDTO.toHighlight() } }
                    .first(),
                links = (firstOutCome as? Success)?.response?.links
            )
        }
    }

    /**
     * This returns a new map when the key is absent and otherwise leaves the value unchanged. For
     * example, a caller's page[size]=5 stays 5 even when paginationPageSize is 20.
     */
    private fun Map<String, String>.addDefault(
        key: String,
        value: String
    ): Map<String, String> {
        return if (!this.containsKey(key)) {
            this.plus(key to value)
        } else this
    }

    override suspend fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    override val paginationState get() = paginator.paginationState

}
