/*
 * Converts each Outcome from the all-programs request into a State, sorting the program list with
 * AllProgramsNameComparator on success. SortedProgramsStateFlow creates one of these per
 * collection and forwards every upstream value into it.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Only valid when T is HealthPrograms: for any other Success payload the cast throws
 * ClassCastException. Failures pass through without a cast.
 */
internal class SortedProgramsStateCollector<T : Any>(
    private val downstream: FlowCollector<State<T>>
) : FlowCollector<Outcome<T>> {
    /**
     * value() is read twice: once to copy the payload and once to get its programs. sortedWith
     * returns a new list, so the upstream order is untouched. The copy is cast back to T
     * unchecked.
     */
    override suspend fun emit(value: Outcome<T>) {
        return downstream.emit(value = when (value) {
            is Success -> Loaded(
                data = (value() as HealthPrograms).copy(
                    programs = (value() as HealthPrograms).programs.sortedWith(
                        comparator = AllProgramsNameComparator()
                    )
                ) as T
            )
            is Failure -> Failed(
                errorMessage = value.errorResponse
            )
        })
    }
}
