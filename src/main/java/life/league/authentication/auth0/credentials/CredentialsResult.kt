package life.league.authentication.auth0.credentials

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials

/**
 * Result of a [CredentialsStorage.getCredentials] request
 */
sealed interface CredentialsResult {
    /**
     * On successful operation
     */
    class Success(val credentials: Credentials) : CredentialsResult
    /**
     * On any failure
     */
    sealed interface Failure : CredentialsResult {
        /**
         * On general failure from the CredentialManager
         */
        class CredentialManagerError(val exception: CredentialsManagerException) : Failure
        /**
         * When authentication has failed
         */
        class AuthenticationError(val exception: AuthenticationException) : Failure
    }
}
