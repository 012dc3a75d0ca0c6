/*
 * Builds an Auth0Configuration from the current environment, taking the client id, domain and
 * scheme from it and the application id from the environment utilities.
 */
package life.league.authentication.auth0.internal

import com.auth0.android.Auth0
import life.league.core.util.EnvironmentUtils

internal fun createAuth0ConfigurationFrom(environmentUtils: EnvironmentUtils) =
    environmentUtils
        .currentEnvironment
        .let { env ->
            Auth0Configuration(
                auth0 = Auth0(
                    env.auth0ClientID,
                    env.auth0Domain
                ),
                applicationId = environmentUtils.applicationId,
                scheme = env.auth0Scheme,
            )
        }
