/*
 * Events from the more-progress dialog: a button press or finished loading.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class MoreProgressViewEvent {
    data class ButtonClicked(val action: DialogActions) : MoreProgressViewEvent()
    object Loaded : MoreProgressViewEvent()
}
