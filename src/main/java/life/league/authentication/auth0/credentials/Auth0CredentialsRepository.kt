/*
 * Supplies an access token from the authenticator's stored JWT, asking the authenticator to
 * refresh it when the local token is expired, blank or cannot be decoded. Calls to
 * awaitCredentials run on a dispatcher that runs one task at a time, so refresh attempts from
 * concurrent callers run one after another. The repository registers itself with
 * CredentialsRepositoryManager when it is built. Nothing is cached here, because every read
 * rebuilds the credentials from authenticator.jwt.
 */
package life.league.authentication.auth0.credentials

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.authentication.auth0.authenticator.BaseAuth0Authenticator
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.CredentialsRepositoryManager
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.authentication.contract.exceptions.LocalStorageException
import life.league.authentication.contract.exceptions.RefreshTokenException
import life.league.core.util.Log

private const val TAG = "PartnerCredentialsRepository"

internal class Auth0CredentialsRepository constructor(
    private val authenticator: BaseAuth0Authenticator,
    private val serialDispatcher: CoroutineDispatcher,
) : CredentialsRepository<Auth0Credentials> {
    /**
     * limitedParallelism(1) makes a view of the IO pool that runs at most one task at a time,
     * which gives awaitCredentials its one-at-a-time behaviour.
     */
    constructor(authenticator: BaseAuth0Authenticator) : this(authenticator, Dispatchers.IO.limitedParallelism(1))

    init {
        CredentialsRepositoryManager.add(this)
    }

    /**
     * Returns the current credentials, refreshing the access token first if it is no longer valid.
     *
     * Runs on [serialDispatcher].
     */
    override suspend fun awaitCredentials(): RepositoryResult = withContext(serialDispatcher) {
        // Uses the default threshold, so a token that is still valid is returned without a network
        // call.
        if (hasValidCredentials()) {
            return@withContext RepositoryResult.Success(credentials)
        }

        // With no logged-in session there is nothing to refresh, so the call fails before
        // refreshJwt is reached.
        if (!authenticator.isLoggedIn) {
            return@withContext RepositoryResult.Failure(
                RefreshTokenException("User is not logged in, can't refresh access token.")
            )
        }

        // This when covers every case of the sealed result, so any new Failure subtype needs its
        // own branch here.
        when (val result = authenticator.refreshJwt()) {
            is CredentialsResult.Failure.AuthenticationError -> RepositoryResult.Failure(
                RefreshTokenException("Couldn't authenticate request to refresh access token", result.exception)
            )
            is CredentialsResult.Failure.CredentialManagerError -> RepositoryResult.Failure(
                LocalStorageException("Auth0 CredentialManager has failed.", result.exception)
            )
            is CredentialsResult.Success -> RepositoryResult.Success(Auth0Credentials(result.credentials.accessToken))
        }
    }

    /**
     * Does nothing; credentials are read from [authenticator] on demand.
     */
    override suspend fun clear() {}

    /**
     * Checks if our JWT is unexpired without hitting Auth0
     *
     * @return true if the token is unexpired (any invalid tokens are considered expired as well)
     */
    override fun hasValidCredentials(threshold: Long): Boolean {
        val accessToken = credentials.accessToken

        return try {
            // A string that cannot be decoded throws DecodeException and is reported as invalid by
            // the catch below.
            val jwt = accessToken.let(::JWT)
            // threshold is passed to isExpired as its leeway.
            val validityStatus = !accessToken.isBlank() && !jwt.isExpired(threshold)
            validityStatus
        } catch (e: DecodeException) {
            Log.e(TAG, "Invalid token value", e, true, ownershipTeam = "identity-mobile")
            false
        }
    }

    /**
     * This is rebuilt on every read, and a null jwt becomes an empty string.
     */
    private val credentials: Auth0Credentials get() = Auth0Credentials(authenticator.jwt ?: "")
}
