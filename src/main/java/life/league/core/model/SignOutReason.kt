/*
 * Fixed set of reasons for signing a user out. Each reason has a string id and a flag for whether
 * a dialog should be shown. getReason maps an id back to its singleton object.
 */
package life.league.core.model

sealed class SignOutReason(val id: String, val shouldShowDialog: Boolean) {

    object UserWantsToSignUp : SignOutReason("user_wants_to_sign_up", false)
    object UserLogOut : SignOutReason("user_log_out", false)
    object ServerError : SignOutReason("server_error", false)
    object ExpiredSession : SignOutReason("expired_session", false)
    object ExpiredTimeout : SignOutReason("expired_timeout", false)
    object UserNotLoggedIn : SignOutReason("user_not_logged_in", false)
    object UserWantsToSignIn : SignOutReason("user_wants_to_sign_in", false)

    /**
     * Only these two reasons ask for a dialog.
     */
    object AuthFailed : SignOutReason("auth_failed", true)
    object SecurityDisabled : SignOutReason("security_disabled", true)

    companion object {
        /**
         * Returns null for a null or unknown id. Each of the nine objects is listed, so every id
         * maps back to its own object. Order does not matter because the ids are distinct.
         */
        fun getReason(id: String?): SignOutReason? {
            return when (id) {
                AuthFailed.id -> AuthFailed
                SecurityDisabled.id -> SecurityDisabled
                UserLogOut.id -> UserLogOut
                ServerError.id -> ServerError
                ExpiredSession.id -> ExpiredSession
                UserNotLoggedIn.id -> UserNotLoggedIn
                UserWantsToSignUp.id -> UserWantsToSignUp
                UserWantsToSignIn.id -> UserWantsToSignIn
                ExpiredTimeout.id -> ExpiredTimeout
                else -> null
            }
        }
    }
}
