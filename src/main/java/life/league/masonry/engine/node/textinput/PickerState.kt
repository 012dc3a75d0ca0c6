/*
 * Tracks which picker is showing: none, the date picker, or the time picker with an optional
 * chosen date.
 */
package life.league.masonry.engine.node.textinput

import java.time.LocalDate

internal sealed interface PickerState {
    data object Idle : PickerState
    data object ShowDate : PickerState
    data class ShowTime(val selectedDate: LocalDate?) : PickerState
}
