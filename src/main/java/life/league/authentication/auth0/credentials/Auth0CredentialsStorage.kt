package life.league.authentication.auth0.credentials

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import life.league.authentication.auth0.internal.Auth0Configuration
import life.league.core.util.BuildInfoUtils

/**
 * The device storage that we use to persist credentials
 */
internal class Auth0CredentialsStorage(
    private val context: Context,
    configuration: Auth0Configuration,
    private val credentialManagerFactory: (Context, Auth0) -> SecureCredentialsManager = ::createCredentialsManager
) : CredentialsStorage {
    /**
     * A var because switchConfiguration swaps it. The injectable factory lets callers supply their
     * own manager.
     */
    private var credentialManager: SecureCredentialsManager =
        credentialManagerFactory(context, configuration.auth0)

    override fun clear() {
        credentialManager.clearCredentials()
    }

    /**
     * Fetches the stored Credentials from the credential manager.
     * Failures are returned as [CredentialsResult.Failure] instead of being thrown.
     */
    override suspend fun getCredentials(): CredentialsResult {
        return try {
            val metrics = BuildInfoUtils(context)
            val appName = context.packageName
            val appVersion = metrics.appVersion
            val osVersion = "Android ${metrics.osVersion}"
            val deviceType = metrics.deviceType
            val appMetadata = mapOf(
                "package_name" to appName,
                "app_version" to appVersion,
                "os_version" to osVersion,
                "device" to deviceType
            )

            // Only CredentialsManagerException is caught below; any other exception escapes to the
            // caller.
            val credentials = credentialManager.awaitCredentials(null, 0, appMetadata)

            CredentialsResult.Success(credentials)
        } catch (exception: CredentialsManagerException) {
            // An AuthenticationException cause gets its own result, so the repository can tell a
            // failed refresh (RefreshTokenException) from a storage fault (LocalStorageException).
            when(exception.cause) {
                is AuthenticationException -> CredentialsResult.Failure.AuthenticationError(
                    exception.cause as AuthenticationException
                )
                else -> CredentialsResult.Failure.CredentialManagerError(exception)
            }
        }
    }

    /**
     * Checks if there are valid credentials stored that are not expired.
     */
    override val hasValidCredentials: Boolean
        get() = credentialManager.hasValidCredentials(0L)

    /**
     * Saves the user Credentials in the Store.
     *
     * @param credentials the credentials to save
     */
    override fun saveCredentials(credentials: Credentials) {
        credentialManager.saveCredentials(credentials)
    }

    override fun switchConfiguration(configuration: Auth0Configuration) {
        // Must run before the swap so it acts on the previous manager, which is unreachable
        // afterwards.
        clear()
        credentialManager = credentialManagerFactory(context, configuration.auth0)
    }
}

/**
 * Credentials kept encrypted in the app's shared preferences, refreshed through the account's
 * authentication API.
 */
private fun createCredentialsManager(context: Context, auth0: Auth0): SecureCredentialsManager =
    SecureCredentialsManager(context, AuthenticationAPIClient(auth0), SharedPreferencesStorage(context))
