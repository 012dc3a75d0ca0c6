/*
 * Screen states LoginScreen reads for button loading and the error overlay.
 */
package life.league.albertahealth.features.foundation.login

enum class LoginUiState {
    LOADED,
    LOGIN_BUTTON_LOADING,
    ERROR
}
