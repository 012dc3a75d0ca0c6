/*
 * Caches a partner access token in encrypted, namespaced session preferences and refreshes it on
 * demand. awaitCredentials first checks the stored access token's JWT expiry. If that token is not
 * usable, it asks PartnerTokenClientFactory for a service authorized with the wrapped repository's
 * credentials, fetches a new token, writes every field and reads them back. All of this runs on a
 * dispatcher limited to one task at a time. clear empties the namespace, so the next call fetches
 * again.
 */
package app.http

import android.content.Context
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.authentication.contract.exceptions.RefreshTokenException
import life.league.authentication.contract.exceptions.UserNotAuthenticated
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.model.Environment
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class PartnerCredentialsRepository(
    context: Context,
    utils: SessionUtils,
    environment: Environment,
    credentialsRepository: CredentialsRepository<*>
) : CredentialsRepository<PartnerCredentials> {

    private val preferences: SessionPreferencesDataSource
    val partnerId: String
    private val dispatcher: CoroutineDispatcher
    private val fetcher: PartnerTokenClientFactory

    /**
     * The local partnerId shadows the property, and the same value names the preferences namespace
     * and is sent on refresh. Because the dispatcher runs one task at a time, a second concurrent
     * awaitCredentials waits, then finds the token the first one stored instead of fetching again.
     */
    init {
        val partnerId = "telus"
        this.partnerId = partnerId
        // One credentials refresh at a time
        dispatcher = Dispatchers.IO.limitedParallelism(1)
        val namespace = "$PREFERENCES_PREFIX$partnerId"
        preferences = SessionPreferencesDataSource(context, namespace, utils)
        fetcher = PartnerTokenClientFactory(credentialsRepository, environment)
    }

    /**
     * Each field falls back to an empty string when absent, so before the first refresh this
     * yields credentials whose access token fails hasValidCredentials.
     */
    private fun loadCredentials(): PartnerCredentials = PartnerCredentials(
        accessToken = preferences.getString(ACCESSTOKEN, "", shouldDecrypt = true) ?: "",
        idToken = preferences.getString(IDTOKEN, "", shouldDecrypt = true) ?: "",
        partnerId = preferences.getString(PARTNER_ID, "", shouldDecrypt = true) ?: "",
        id = preferences.getString(IDENTIFIER, "", shouldDecrypt = true) ?: "",
        type = preferences.getString(TYPE, "", shouldDecrypt = true) ?: ""
    )

    override suspend fun awaitCredentials(): RepositoryResult = withContext(dispatcher) {
        if (hasValidCredentials()) {
            return@withContext RepositoryResult.Success(loadCredentials())
        }

        // The factory returns null when the wrapped repository has no credentials, which is
        // reported as not authenticated rather than as a refresh error.
        val tokenService = fetcher.createTokenService() ?: return@withContext RepositoryResult.Failure(
            UserNotAuthenticated("There is no valid access token which can be used to fetch partner token.")
        )

        when (val result = tokenService.fetchPartnerToken(partnerId)) {
            is Failure -> RepositoryResult.Failure(RefreshTokenException(result.errorResponse))
            is Success -> {
                val response = result.response.data
                val accessToken = response.accessToken
                // A missing ID token is stored as an empty string.
                val idToken = response.idToken ?: ""
                // This shadows the partnerId property, so the server-returned value is the one
                // persisted, not the one requested.
                val partnerId = response.partnerId
                val id = response.id
                val type = response.type
                preferences.putString(ACCESSTOKEN, accessToken, shouldEncrypt = true)
                preferences.putString(IDTOKEN, idToken, shouldEncrypt = true)
                preferences.putString(PARTNER_ID, partnerId, shouldEncrypt = true)
                preferences.putString(IDENTIFIER, id, shouldEncrypt = true)
                preferences.putString(TYPE, type, shouldEncrypt = true)
                // Reading back from preferences returns exactly what was persisted, the same path
                // a cache hit uses.
                RepositoryResult.Success(loadCredentials())
            }
        }
    }

    override suspend fun clear() {
        preferences.clear()
    }

    /**
     * Only the access token's expiry is checked, with leewaySec seconds of tolerance. The other
     * fields are never inspected.
     */
    override fun hasValidCredentials(leewaySec: Long): Boolean {
        val accessToken = loadCredentials().accessToken
        return try {
            val jwt = JWT(accessToken)
            accessToken.isNotBlank() && !jwt.isExpired(leewaySec)
        } catch (e: DecodeException) {
            // A token that cannot be parsed as a JWT is logged and treated as invalid, which sends
            // awaitCredentials down the refresh path.
            Log.e(TAG, "Invalid token value", e, true, moduleName = "identity-mobile")
            false
        }
    }

    companion object {
        private const val TAG = "PartnerCredentialsRepository"
        /**
         * The partner ID is appended to this prefix to form the preferences namespace.
         */
        private const val PREFERENCES_PREFIX = "com.tellarel.android.identity.partnertoken."
        private const val ACCESSTOKEN = "com.tellarel.android.identity.partnertoken.accesstoken"
        private const val IDTOKEN = "com.tellarel.android.identity.partnertoken.idtoken"
        private const val PARTNER_ID = "com.tellarel.android.identity.partnertoken.partnerid"
        private const val IDENTIFIER = "com.tellarel.android.identity.partnertoken.id"
        private const val TYPE = "com.tellarel.android.identity.partnertoken.type"
    }
}
