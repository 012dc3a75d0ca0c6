/*
 * Accumulates pages of items into one list and publishes each loading, loaded or failed step as
 * PaginationData on a StateFlow. Subclasses supply loadPage, isFirstLoad and endReached.
 * fetchNextPage checks the guards and emits Loading with the current items, then awaits loadPage.
 * It appends the page on success, or keeps the old items on failure.
 */
package life.league.healthjourney.challenges.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

abstract class AbstractPaginator<Item> : Paginator<Item> {

    private var items = listOf<Item>()

    abstract var isFirstLoad: Boolean

    abstract val endReached: Boolean

    private val paginationDataState = MutableStateFlow(PaginationData.getDefault<Item>())
    override val paginationState = paginationDataState.asStateFlow()

    abstract suspend fun loadPage(): Outcome<List<Item>>

    override suspend fun fetchNextPage() {
        // Skip while a page is already loading or once the last page was reached
        if (paginationDataState.value.state is Loading<*> || endReached) return
        // Emitting Loading before the suspending call makes a repeated call that arrives while
        // loadPage is suspended return at the guard above.
        paginationDataState.value = paginationDataState.value.copy(Loading<Unit>(), items, isFirstLoad)

        when (val response = loadPage()) {
            is Success -> {
                val tempItems = items + response()
                // isFirstLoad is read after loadPage returns. A subclass that clears it on
                // success, as JsonApiPaginator does, makes this emission the first one that is not
                // a first load.
                paginationDataState.value = PaginationData(Loaded(Unit), tempItems, isFirstLoad)
                items = tempItems
            }
            is Failure -> {
                // Earlier items are kept. Because the state is no longer Loading, a later
                // fetchNextPage retries the same page.
                paginationDataState.value =
                    PaginationData(Failed<Unit>(response.errorResponse), items, isFirstLoad)
            }
        }
    }

}
