/*
 * Paginates a JSON:API endpoint by following next links. The loader lambda receives the query
 * parameters of the page to fetch, starting with an empty map. The next link's parameters then
 * become the arguments of the following call.
 */
package life.league.healthjourney.challenges.paging

import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.model.queryMap

class JsonApiPaginator<Item>(
    private val loadPage: suspend (paginationProperties: Map<String, String>) -> JsonApiPageResponse<Item>
) : AbstractPaginator<Item>() {

    private var queryMap: Map<String, String>? = null

    override var isFirstLoad = true

    /**
     * True only after a successful load whose response had no next link. A failure leaves both
     * fields unchanged, so the same parameters are retried.
     */
    override val endReached: Boolean
        get() = !isFirstLoad && queryMap == null

    override suspend fun loadPage(): Outcome<List<Item>> {
        val response = loadPage(queryMap ?: mapOf())
        if (response.responseList is Success) {
            // The next link's query parameters select the following page; none means the end
            queryMap = response.links?.next?.queryMap
            isFirstLoad = false
        }
        return response.responseList
    }
}
