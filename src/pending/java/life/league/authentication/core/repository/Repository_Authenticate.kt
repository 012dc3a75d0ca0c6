/*
 * Authenticates the connection with a JWT, then on success optionally registers the device's push
 * token and records the user as logged in before returning those flags. A null JWT fails
 * immediately without any network call, and a failed authentication passes its error and throwable
 * through unchanged.
 */
package life.league.authentication.core.repository

import life.league.authentication.core.api.authenticateJWT
import life.league.core.api.setPushToken
import life.league.core.model.user.UserFlags
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

suspend fun UserRepository.authenticateAuth0Connection(
    api: API,
    jwt: String?,
    pushNotificationToken: String?,
    buildInfoUtils: BuildInfoUtils
): Outcome<UserFlags> {
    return if (jwt != null) {
        val outcome = api.authenticateJWT(jwt)
        when (outcome) {
            is Success -> {
                // Push registration runs only with a token, and its outcome does not affect the
                // returned result.
                pushNotificationToken?.let {
                    api.setPushToken(
                        it,
                        buildInfoUtils.uniqueDeviceId(),
                        true
                    )
                }
                val flags = UserFlags(
                    isLoggedIn = true
                )

                setUserFlags(flags)
                Success(flags)
            }
            is Failure -> Failure(outcome.errorResponse, throwable = outcome.throwable)
        }
    } else {
        Failure("Cannot authenticate connection, jwt is null")
    }
}
