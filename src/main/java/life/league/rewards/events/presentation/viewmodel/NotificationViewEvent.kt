/*
 * Events from the notification toast: a toast action or finished loading.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class NotificationViewEvent {
    data class ButtonClicked(val action: ToastActions) : NotificationViewEvent()
    object Loaded : NotificationViewEvent()
}
