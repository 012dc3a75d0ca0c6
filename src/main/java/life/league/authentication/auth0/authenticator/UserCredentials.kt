/*
 * Holds a user's JWT and optional user ID, serialized via Moshi codegen.
 */
package life.league.authentication.auth0.authenticator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCredentials(
    val userId: String?,
    val jwt: String,
)
