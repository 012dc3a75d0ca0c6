/*
 * Plain value holder for expired-session details, each field defaulting to an empty string.
 */
package life.league.networking.models

data class ExpiredSession(
    val messageType: String = "",
    val source: String = "",
    val function: String = "",
    val errorMessage: String = "",
    val sessionFailureMessage: String = "",
)
