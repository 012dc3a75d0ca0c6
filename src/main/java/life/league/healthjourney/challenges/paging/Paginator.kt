/*
 * Callers call fetchNextPage and observe resulting PaginationData through paginationState.
 */
package life.league.healthjourney.challenges.paging

import kotlinx.coroutines.flow.Flow

interface Paginator<Item> {
    suspend fun fetchNextPage()
    val paginationState: Flow<PaginationData<Item>>
}
