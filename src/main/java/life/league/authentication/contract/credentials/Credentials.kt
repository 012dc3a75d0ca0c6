/*
 * Exposes a nullable access token for any credential type.
 */
package life.league.authentication.contract.credentials

interface Credentials {

    val accessToken: String?
}
