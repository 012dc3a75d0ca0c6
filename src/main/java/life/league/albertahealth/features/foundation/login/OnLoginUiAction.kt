/*
 * Declares the single callback a login screen uses to report events, with every possible event
 * listed as a sealed set of data objects.
 */
package life.league.albertahealth.features.foundation.login

interface OnLoginUiAction {
    fun onUiAction(action: Action)

    sealed interface Action {
        data object LoginLoading : Action
        data object OnLoginSuccess : Action
        data object OnLoginFailed : Action
        data object OnLoginCancelled : Action
        data object OnErrorRetryClick : Action
        data object OnErrorCloseClick : Action
    }
}
