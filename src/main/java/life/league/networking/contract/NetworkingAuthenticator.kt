package life.league.networking.contract

import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.rest.LeagueRestAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIAuthenticator

/**
 * A unified interface for networking components to obtain authentication credentials.
 */
interface NetworkingAuthenticator :
    LeagueRestAPIAuthenticator,
    LeagueSocketAPIAuthenticator,
    ContentAPIAuthenticator {
    /**
     * Repository holding the credentials used for network authentication.
     */
    val credentialsRepository: CredentialsRepository<out Credentials>
}
