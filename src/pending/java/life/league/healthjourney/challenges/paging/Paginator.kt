package life.league.healthjourney.challenges.paging

import ro.j_2

interface Paginator<Item> {
    /**
     * Returns nothing; results arrive only through paginationState.
     */
    suspend fun fetchNextPage()
    val paginationState: j_2<PaginationData<Item>>
}
