/*
 * Holds a paged load's snapshot: a Unit-typed load state, the loaded items and a first-load flag.
 */
package life.league.healthjourney.challenges.paging

import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class PaginationData<T>(val state: State<Unit>, val data: List<T>, val isFirstLoad: Boolean) {
    companion object {
        fun <T> getDefault(): PaginationData<T> {
            // Starting value: uninitialized state, no items, first load still pending.
            return PaginationData(Uninitialized(), emptyList(), true)
        }
    }
}
