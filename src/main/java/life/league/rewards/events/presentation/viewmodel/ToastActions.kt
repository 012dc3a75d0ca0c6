/*
 * Ways a toast can be expanded or closed, each with a label string.
 */
package life.league.rewards.events.presentation.viewmodel

enum class ToastActions(val string: String) {
    SEE_MORE("see more"),
    AUTO_DISMISSED("auto_dismissed"),
    DISMISSED("dismissed")
}
