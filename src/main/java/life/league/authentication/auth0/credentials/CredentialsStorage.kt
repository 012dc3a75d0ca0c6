package life.league.authentication.auth0.credentials

import com.auth0.android.result.Credentials
import life.league.authentication.auth0.internal.Auth0Configuration

/**
 * The device storage that we use to persist credentials
 */
interface CredentialsStorage {
    /**
     * Checks if there are valid credentials stored that are not expired.
     */
    val hasValidCredentials: Boolean

    /**
     * Fetches the stored Credentials.
     * Failures are returned as [CredentialsResult.Failure] instead of being thrown.
     */
    suspend fun getCredentials(): CredentialsResult

    /**
     * Saves the user Credentials in the Store.
     *
     * @param credentials the credentials to save
     */
    fun saveCredentials(credentials: Credentials)

    /**
     * Clears the Credentials from the Store.
     */
    fun clear()

    /**
     * Clears the stored Credentials and replaces the credential manager for the given configuration.
     */
    fun switchConfiguration(configuration: Auth0Configuration)
}
