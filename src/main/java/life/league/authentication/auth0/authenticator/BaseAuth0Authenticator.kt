/*
 * Connects Auth0 web login, stored credentials and biometric unlock to the app's session and
 * networking layers. Both login and biometric unlock write the access token and user id to shared
 * preferences, generate a session id and notify sign-in listeners. Request building and socket
 * authentication then read that token. Logged-in state depends only on those two preference
 * values, so every path that ends a session nulls both. Sign-out arrives through SessionUtils,
 * runs clearState, and tells sign-out listeners whether stored credentials were cleared, while
 * subclasses decide biometric support and which users keep credentials.
 */
package life.league.authentication.auth0.authenticator

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials

import life.league.authentication.auth0.biometrics.BiometricCipherProvider
import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.authentication.auth0.biometrics.CipherProvider
import life.league.authentication.auth0.biometrics.showBiometricsPrompt
import life.league.authentication.auth0.credentials.Auth0Credentials
import life.league.authentication.auth0.credentials.Auth0CredentialsRepository
import life.league.authentication.auth0.credentials.Auth0CredentialsStorage
import life.league.authentication.auth0.credentials.CredentialsResult
import life.league.authentication.auth0.credentials.CredentialsStorage
import life.league.authentication.auth0.internal.createAuth0ConfigurationFrom
import life.league.authentication.contract.Authenticator
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.core.api.authenticateJWT
import life.league.authentication.sdk.auth0.R
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.socket.API

import okhttp3.Request

import java.util.Locale

/**
 * Base authenticator that subclasses complete by deciding device biometric support and which users
 * keep stored credentials for biometric unlock after sign-out.
 */
@Suppress("TooManyFunctions", "LongParameterList")
abstract class BaseAuth0Authenticator(
    context: Context,
    protected val sessionUtils: SessionUtils,
    environmentUtils: EnvironmentUtils,
    private val logoutReturnUrl: String? = null,
    private val federatedLogout: Boolean = false,
    private val connection: String? = null,
    private val loginHint: String? = null,
    private val audience: String? = null,
    val biometricAuthenticators: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG,
    val preferenceFactory: (Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource,
    private val cipherProvider: CipherProvider,
    private val scopes: Collection<String> = emptyList()
) : NetworkingAuthenticator, Authenticator {

    /**
     * Convenience constructor that supplies a BiometricCipherProvider and leaves scopes empty, so
     * login requests only the base scopes.
     */
    constructor(
        context: Context,
        sessionUtils: SessionUtils,
        environmentUtils: EnvironmentUtils,
        logoutReturnUrl: String? = null,
        federatedLogout: Boolean = false,
        connection: String? = null,
        loginHint: String? = null,
        audience: String? = null,
        biometricAuthenticators: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG,
        preferenceFactory: (Context) -> SharedPreferencesDataSource = ::createSharedPreferencesDataSource
    ) : this(
        context,
        sessionUtils,
        environmentUtils,
        logoutReturnUrl,
        federatedLogout,
        connection,
        loginHint,
        audience,
        biometricAuthenticators,
        preferenceFactory,
        BiometricCipherProvider()
    )

    /**
     * True only when both the user id and the token are present in preferences; clearing either
     * one, as logout and clearState do, reads as logged out.
     */
    override val isLoggedIn: Boolean
        get() = userId != null && jwt != null

    override var pushNotificationToken: String? = null
    final override var sessionId: String? = null
        private set

    /**
     * Rebuilt when the environment changes; it is declared before credentialStorage because that
     * initializer reads it, and Kotlin runs property initializers in declaration order.
     */
    private var configuration = createAuth0ConfigurationFrom(environmentUtils)

    /**
     * Holds the Auth0 credentials that biometric unlock and refreshJwt read back; it is writable
     * so tests can replace it.
     */
    @VisibleForTesting
    internal var credentialStorage: CredentialsStorage = Auth0CredentialsStorage(context, configuration)

    /**
     * Created on first access and given a reference to this authenticator.
     */
    override val credentialsRepository: CredentialsRepository<Auth0Credentials> by lazy {
        Auth0CredentialsRepository(this)
    }

    /**
     * Lazy, so the replaceable preference factory is called once, on the first read or write of
     * the token or user id.
     */
    val sharedPrefs: SharedPreferencesDataSource by lazy {
        preferenceFactory(context)
    }
    /**
     * Backed by sets, so registering the same listener instance twice still invokes it once.
     */
    override val signOutListeners: MutableSet<(Boolean) -> Unit> = mutableSetOf()
    override val signInListeners: MutableSet<(String, String) -> Unit> = mutableSetOf()

    override val authenticationHeaderNames: List<String> = listOf("Authorization")

    abstract fun shouldKeepCredentialsForBiometricsAuthentication(userId: String): Boolean

    /**
     * Evaluated on each logout rather than once; it defaults to the constructor's logoutReturnUrl
     * and can be reassigned to compute the URL later.
     */
    var returnUrlProvider: suspend () -> String? = { logoutReturnUrl }

    var logoutUrlProvider: suspend () -> String? = { null }

    init {
        // Ignores sign-outs while not logged in, so a repeated sign-out neither re-runs clearState
        // nor notifies listeners again.
        sessionUtils.addSignOutListener { context, reason ->
            if (!isLoggedIn) {
                return@addSignOutListener
            }

            // Captured before clearState nulls it, because the listener flag below needs the id of
            // the user being signed out.
            val userId = userId
            clearState(context, reason)

            signOutListeners.forEach { signOutCallback ->
                val reasonRequiresSignOut = reason != null && reason != SignOutReason.ExpiredTimeout
                val credentialsNotKept = userId != null && !shouldKeepCredentialsForBiometricsAuthentication(userId)
                signOutCallback(reasonRequiresSignOut || credentialsNotKept)
            }
        }

        // The configuration is rebuilt first so the credential storage switches to the new
        // environment's settings.
        environmentUtils.environmentChangedListeners.add {
            configuration = createAuth0ConfigurationFrom(environmentUtils)
            credentialStorage.switchConfiguration(configuration)
        }
    }

    /**
     * Holds the access token, not the ID token; the setter is internal so only this module
     * replaces it.
     */
    var jwt: String?
        get() = sharedPrefs.getString(KEY_JWT, null, true, true)
        internal set(value) {
            sharedPrefs.putString(KEY_JWT, value, true, true)
        }

    override var userId: String?
        get() = sharedPrefs.getString(KEY_USER_ID, null)
        set(value) {
            sharedPrefs.putString(KEY_USER_ID, value)
        }

    override val canAuthenticateWithBiometrics: Boolean
        get() = credentialStorage.hasValidCredentials && deviceSupportsAuthenticationWithBiometrics

    abstract val deviceSupportsAuthenticationWithBiometrics: Boolean

    override suspend fun authenticateSocket(api: API): Boolean = refreshAndAuthenticateSession(api)

    /**
     * Copies the request and sets the stored token, unchanged, as the Authorization header; with
     * no token or a blank one the copy goes out without that header.
     */
    override fun buildNewAuthenticatedRequest(request: Request): Request {
        val builder = request.newBuilder()
        val jwt = jwt
        if (jwt != null && !jwt.isBlank()) {
            builder.header("Authorization", jwt)
        }
        return builder.build()
    }

    /**
     * Perform authentication using the specified [connection] and [loginHint].
     * @param context The context of the calling application
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun login(
        context: Context,
        loginHint: String? = this.loginHint,
        connection: String? = this.connection,
        organization: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ): Outcome<UserCredentials> = try {
        val buildInfoUtils = BuildInfoUtils(context)
        // The browser flow suspends until Auth0 returns; failures arrive as
        // AuthenticationException and are caught below, while any other exception reaches the
        // caller.
        val credentials = WebAuthProvider.login(configuration.auth0)
            .withRedirectUri(configuration.redirectUri())
            .withScope("openid profile email offline_access ${scopes.joinToString(" ")}")
            .withParameters(
                buildMap<String, Any?> {
                    // Asks the authorization server to show the login screen even when a browser
                    // session already exists.
                    put("prompt", "login")
                    put("login_hint", loginHint)
                    put("package_name", context.packageName)
                    put("app_version", buildInfoUtils.appVersion)
                    put("os_version", "Android ${buildInfoUtils.osVersion}")
                    put("device", buildInfoUtils.deviceType)
                    if (organization != null) {
                        put("organization", organization)
                    }
                    // Extras cannot override the keys set above: " Region " with value "ca" is
                    // sent as "region", while "Prompt" or any blank value is dropped, and the
                    // original value is kept.
                    extraParams.forEach { (key, value) ->
                        normalizedAdditionalAuthorizationKey(
                            key = key,
                            value = value
                        )?.let { put(it, value) }
                    }
                }
            )
            .apply {
                // Connection and audience are added only when given, leaving Auth0's defaults
                // otherwise.
                connection?.let { withConnection(it) }
                audience?.let { withAudience(it) }
            }
            .await(context)

        // Saved before the session state is set, so biometric unlock and refreshJwt can read these
        // credentials back later.
        credentialStorage.saveCredentials(credentials)

        sessionUtils.generateSessionId()
        // The stored jwt is the access token; the user id comes from the ID token's user claim.
        jwt = credentials.getUserCredentials().jwt
        userId = credentials.getUserCredentials().userId
        // Listeners fire only when the ID token carries both the user and tenant claims.
        invokeSignInListeners(credentials.idToken.getJwt())
        Log.v(
            "BaseAuth0Authenticator",
            string = "User ${credentials.idToken.getJwt().getUserId()} authenticated",
            logToCrashReporter = false
        )
        Success(credentials.getUserCredentials())
    } catch (exception: AuthenticationException) {
        Log.e(
            tag = "BaseAuth0Authenticator",
            string = "Failed authentication - error code: ${exception.getCode()}",
            logToCrashReporter = true,
            th = exception,
            ownershipTeam = "identity-mobile",
        )

        // The failure message combines the Auth0 error code and its description.
        Failure("${exception.getCode()} - ${exception.getDescription()}", throwable = exception)
    }

    /**
     * Silently skips all listeners when either claim is missing, so listeners never see a null id.
     */
    private fun invokeSignInListeners(jwt: JWT) {
        val userId = jwt.getUserId() ?: return
        val tenantId = jwt.getTenantId() ?: return
        signInListeners.forEach {
            it(userId, tenantId)
        }
    }

    /** Log out the currently authenticated user */
    suspend fun logout(localContext: Context): Outcome<Empty> = performLogout(localContext, returnUrlProvider())

    /**
     * Ends the web session, federated too when configured, then nulls the token and user id
     * whatever the outcome, so the app reads as logged out even if the browser call failed. Stored
     * credentials are left in place; clearState decides about those.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun performLogout(localContext: Context, returnUrl: String? = null): Outcome<Empty> {
        val result: Outcome<Empty> = try {
            WebAuthProvider.logout(configuration.auth0)
                .withScheme(configuration.scheme)
                .apply {
                    if (federatedLogout) {
                        withFederated()
                    }
                    if (returnUrl != null) {
                        withReturnToUrl(returnUrl)
                    }
                }
                .await(localContext)
            Success(Empty)
        } catch (exception: AuthenticationException) {
            Log.e(
                "BaseAuth0Authenticator",
                string = "Failed authentication - error code: ${exception.getCode()}",
                logToCrashReporter = true,
                th = exception,
                ownershipTeam = "identity-mobile"
            )
            Failure(exception.toString(), throwable = exception)
        }

        jwt = null
        userId = null
        return result
    }

    /**
     * Worked case: a user kept for biometrics who signs out with ExpiredTimeout keeps stored
     * credentials and returns before the browser logout, so biometric unlock stays available; any
     * other non-null reason clears the credentials.
     */
    suspend fun clearState(context: Context?, reason: SignOutReason?) {
        // Read before the token and user id are cleared, so a provider that reads them still sees
        // the session being ended.
        val returnUrl = returnUrlProvider()
        userId?.let {
            if (
                !shouldKeepCredentialsForBiometricsAuthentication(it) ||
                reason != null && reason != SignOutReason.ExpiredTimeout
            ) {
                credentialStorage.clear()
            }
        } ?: run {
            credentialStorage.clear()
        }
        jwt = null
        userId = null

        // Only a non-null, non-Application context outside an expired timeout triggers the browser
        // logout.
        if (context == null || context is Application || reason == SignOutReason.ExpiredTimeout) {
            return
        }

        performLogout(context, returnUrl)
    }

    /**
     * Reloads the token from credential storage before sending it over the socket; returns false
     * when logged out or when storage cannot supply credentials.
     */
    override suspend fun refreshAndAuthenticateSession(api: API): Boolean {
        return if (isLoggedIn) {
            when (refreshJwt()) {
                is CredentialsResult.Success -> sendAuthenticateJwtMessage(api)
                is CredentialsResult.Failure -> false
            }
        } else {
            false
        }
    }

    private suspend fun sendAuthenticateJwtMessage(api: API): Boolean {
        // True only when the socket answers the JWT message with Success.
        return jwt?.let { api.authenticateJWT(it) is Success<*> } ?: false
    }

    /**
     * Checks device support and stored credentials, shows the prompt, and turns a successful
     * prompt into a restored session; every failure except NoCredentials passes through
     * handleAuthenticationFailure.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun authenticateUsingBiometrics(
        activity: FragmentActivity,
        promptTitle: String?
    ): BiometricsAuthenticationResult {
        // An unsupported device counts as a failure, which clears storage and resets the cipher
        // when that failure is permanent.
        if (!deviceSupportsAuthenticationWithBiometrics) {
            return BiometricsAuthenticationResult.Failure.NotSupportedByDevice
                .also(::handleAuthenticationFailure)
        }

        // Without valid stored credentials there is nothing to unlock, and this result skips
        // handleAuthenticationFailure.
        if (!credentialStorage.hasValidCredentials) {
            return BiometricsAuthenticationResult.Failure.NoCredentials
        }

        return showBiometricsPrompt(
            activity = activity,
            promptTitle = promptTitle.orEmpty(),
            negativeButtonText = activity.getString(R.string.authentication_auth0_biometric_negative_button),
            authenticators = biometricAuthenticators
        ).let { promptResult ->
            when (promptResult) {
                is Success -> handleBiometricsPromptSuccess(promptResult())
                is Failure -> handleBiometricsPromptFailure(promptResult)
            }
        }.also { result ->
            if (result is BiometricsAuthenticationResult.Failure) {
                handleAuthenticationFailure(result)
            }
        }
    }

    /**
     * Reads the stored credentials and, on success, makes them the session exactly as refreshJwt
     * does, then also notifies sign-in listeners.
     */
    private suspend fun handleBiometricsPromptSuccess(
        authenticationResult: BiometricPrompt.AuthenticationResult
    ): BiometricsAuthenticationResult {
        val credentialsResult = credentialStorage.getCredentials()

        return when (credentialsResult) {
            is CredentialsResult.Failure -> if (credentialsResult is CredentialsResult.Failure.AuthenticationError) {
                BiometricsAuthenticationResult.Failure.CredentialStorageError(credentialsResult, false)
            } else {
                BiometricsAuthenticationResult.Failure.CredentialStorageError(credentialsResult)
            }
            is CredentialsResult.Success -> {
                userId = credentialsResult.credentials.idToken.getJwt().getUserId()
                jwt = credentialsResult.credentials.accessToken
                sessionUtils.generateSessionId()
                invokeSignInListeners(credentialsResult.credentials.idToken.getJwt())
                BiometricsAuthenticationResult.Success(authenticationResult)
            }
        }
    }

    /**
     * Lockout, negative button and user cancel get named results, while any unrecognised code
     * keeps its code and message.
     */
    private fun handleBiometricsPromptFailure(promptResult: Failure): BiometricsAuthenticationResult = when (promptResult.errorCode) {
        BiometricPrompt.ERROR_LOCKOUT -> BiometricsAuthenticationResult.Failure.TooManyAttempts
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> BiometricsAuthenticationResult.Failure.UserCancelled
        BiometricPrompt.ERROR_USER_CANCELED -> BiometricsAuthenticationResult.Failure.UserCancelled
        -1 -> BiometricsAuthenticationResult.Failure.SecretKeyProblem
        else -> BiometricsAuthenticationResult.Failure.PromptAuthenticationError(
            promptResult.errorCode,
            promptResult.errorResponse
        )
    }

    /**
     * A permanent failure clears the stored credentials and resets the cipher provider together.
     */
    private fun handleAuthenticationFailure(failure: BiometricsAuthenticationResult.Failure) {
        if (failure.permanent) {
            credentialStorage.clear()
            cipherProvider.reset()
        }
    }

    /**
     * On success, copies the user id and access token into preferences and generates a session id;
     * on failure the existing token and user id stay as they were.
     */
    internal suspend fun refreshJwt(): CredentialsResult {
        val credentialsResult = credentialStorage.getCredentials()
        if (credentialsResult is CredentialsResult.Success) {
            userId = credentialsResult.credentials.idToken.getJwt().getUserId()
            jwt = credentialsResult.credentials.accessToken
            sessionUtils.generateSessionId()
        }
        return credentialsResult
    }
}

private const val KEY_JWT = "jwt"
private const val KEY_USER_ID = "userId"

internal const val AUTHORIZATION_HEADER_NAME = "Authorization"

/**
 * Default preference factory; every instance using it shares the same named preferences file.
 */
fun createSharedPreferencesDataSource(context: Context): SharedPreferencesDataSource {
    return SharedPreferencesDataSource(context, "life.league.auth0_authentication")
}

/**
 * Parameters that login sets itself; normalizedAdditionalAuthorizationKey drops extras that use
 * these keys.
 */
private val RESERVED_AUTHORIZATION_PARAMETER_KEYS = setOf(
    "prompt",
    "login_hint",
    "package_name",
    "app_version",
    "os_version",
    "device",
    "organization",
)

/**
 * Trims and lowercases with the root locale so case variants of reserved keys are caught; returns
 * null for a blank key, a blank value or a reserved key.
 */
internal fun normalizedAdditionalAuthorizationKey(key: String, value: String): String? {
    val normalizedKey = key.trim().lowercase(Locale.ROOT)
    if (normalizedKey.isBlank() || value.isBlank()) return null
    return normalizedKey.takeIf { it !in RESERVED_AUTHORIZATION_PARAMETER_KEYS }
}

private const val TAG = "BaseAuth0Authenticator"

/**
 * Decodes the token with JWTDecode; a malformed string makes the constructor throw.
 */
internal fun String.getJwt(): JWT {
    return JWT(this)
}

/**
 * Reads a custom string claim, which is null when the claim is missing.
 */
internal fun JWT.getTenantId(): String? {
    return getClaim("https://el/tenant_id").asString()
}

internal fun JWT.getUserId(): String? {
    return getClaim("https://el/user_id").asString()
}

/**
 * Pairs the ID token's user id with the access token, which login stores as jwt.
 */
internal fun Credentials.getUserCredentials() = UserCredentials(idToken.getJwt().getUserId(), accessToken)
