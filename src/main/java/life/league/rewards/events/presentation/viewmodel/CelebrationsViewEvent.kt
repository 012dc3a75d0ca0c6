/*
 * Events from the celebration dialog: a button press carrying its action, index and URL, or the
 * dialog finishing loading.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class CelebrationsViewEvent {
    data class ButtonClicked(val action: DialogActions, val index: Int, val url: String) : CelebrationsViewEvent()
    object Loaded : CelebrationsViewEvent()
}
