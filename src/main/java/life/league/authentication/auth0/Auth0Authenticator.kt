/*
 * Extends the base Auth0 authenticator with a per-device biometric opt-in flag kept in shared
 * preferences. It also adds a sign-in that succeeds only when an optional socket-session callback
 * accepts the resulting JWT, and a sign-out that delegates to SessionUtils. The secondary
 * constructor is the same as the primary one, except that it supplies a BiometricCipherProvider.
 * The base class reads the two overrides, deviceSupportsAuthenticationWithBiometrics and
 * shouldKeepCredentialsForBiometricsAuthentication.
 */
package life.league.authentication.auth0

import android.content.Context

import androidx.biometric.BiometricManager

import life.league.authentication.auth0.authenticator.BaseAuth0Authenticator
import life.league.authentication.auth0.authenticator.createSharedPreferencesDataSource
import life.league.authentication.auth0.biometrics.BiometricCipherProvider
import life.league.authentication.auth0.biometrics.CipherProvider
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Preference key: [Boolean] Flag to indicate if Biometrics Authentication is enabled for the logged user.
 */
private const val PREFERENCE_KEY_BIOMETRICS_AUTHENTICATION = "auth0_biometrics_authentication_enabled"

/**
 * All constructor arguments are forwarded to BaseAuth0Authenticator. connection and loginHint are
 * also kept here as properties, because they serve as the default arguments of signIn.
 */
class Auth0Authenticator(
    private val context: Context,
    sessionUtils: SessionUtils,
    environmentUtils: EnvironmentUtils,
    logoutReturnUrl: String? = null,
    federatedLogout: Boolean = false,
    private val connection: String? = null,
    private val loginHint: String? = null,
    audience: String? = null,
    biometricAuthenticators: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG,
    preferenceFactory: (Context) -> SharedPreferencesDataSource = { context ->
        createSharedPreferencesDataSource(context)
    },
    cipherProvider: CipherProvider,
    scopes: Collection<String> = listOf()
) : BaseAuth0Authenticator(
    context = context,
    sessionUtils = sessionUtils,
    environmentUtils = environmentUtils,
    logoutReturnUrl = logoutReturnUrl,
    federatedLogout = federatedLogout,
    connection = connection,
    loginHint = loginHint,
    audience = audience,
    biometricAuthenticators = biometricAuthenticators,
    preferenceFactory = preferenceFactory,
    cipherProvider = cipherProvider,
    scopes = scopes
) {

    /**
     * Same as the primary constructor, using a [BiometricCipherProvider] as cipher provider.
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
        preferenceFactory: (Context) -> SharedPreferencesDataSource = { context ->
            createSharedPreferencesDataSource(context)
        },
        scopes: Collection<String> = listOf()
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
        BiometricCipherProvider(),
        scopes
    )

    // When this is null, signIn returns false even after a successful login. Only a callback
    // returning true makes signIn report success.
    var authenticateSocketSession: (suspend (jwt: String) -> Boolean)? = null

    // This is re-evaluated on every read. It is true only when BiometricManager reports
    // BIOMETRIC_SUCCESS for the configured authenticators (BIOMETRIC_STRONG by default). Any other
    // status, such as no biometrics enrolled, gives false.
    override val deviceSupportsAuthenticationWithBiometrics: Boolean
        get() = BiometricManager.from(context).canAuthenticate(biometricAuthenticators) == BiometricManager.BIOMETRIC_SUCCESS

    // Reads as false until a value has been stored.
    var isBiometricsAuthenticationEnabled: Boolean
        get() = sharedPrefs.getBoolean(
            key = PREFERENCE_KEY_BIOMETRICS_AUTHENTICATION,
            defaultValue = false
        )
        set(value) {
            // On a device without biometric support the write is silently skipped, so the getter
            // keeps returning whatever was stored before (false if nothing was).
            if (deviceSupportsAuthenticationWithBiometrics)
                sharedPrefs.putBoolean(
                    key = PREFERENCE_KEY_BIOMETRICS_AUTHENTICATION,
                    value = value
                )
        }

    // The userId is ignored. The answer is the single device-wide opt-in flag.
    override fun shouldKeepCredentialsForBiometricsAuthentication(userId: String) =
        isBiometricsAuthenticationEnabled

    suspend fun signIn(
        localContext: Context,
        loginHint: String? = this.loginHint,
        connection: String? = this.connection,
        organization: String? = null,
        extraParams: Map<String, String> = mapOf()
    ): Boolean {
        // Example outcomes: Success with a callback returning true gives true; Success with no
        // callback makes null == true evaluate to false; any Failure gives false.
        return when (val outcome = login(
            context = localContext,
            loginHint = loginHint,
            connection = connection,
            organization = organization,
            extraParams = extraParams
        )) {
            is Success -> authenticateSocketSession?.invoke(outcome.response.jwt) == true
            is Failure -> false
        }
    }

    // Always reports SignOutReason.UserLogOut, through the sessionUtils inherited from the base
    // class.
    fun signOut(localContext: Context) {
        sessionUtils.signOut(localContext, SignOutReason.UserLogOut)
    }
}
