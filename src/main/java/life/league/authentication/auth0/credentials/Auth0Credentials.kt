/*
 * Wraps an access token as the shared Credentials contract type.
 */
package life.league.authentication.auth0.credentials

import life.league.authentication.contract.credentials.Credentials

class Auth0Credentials(override val accessToken: String) : Credentials
