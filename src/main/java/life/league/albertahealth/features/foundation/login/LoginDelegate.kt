/*
 * Drives the login screen's two sign-in paths, the Auth0 login and a biometric login, and reports
 * each stage to the assisted OnLoginUiAction callback. Both paths send LoginLoading first, and on
 * success both fall into the shared socket authentication step, which decides between success and
 * failure. When registered as a lifecycle observer, it starts biometric login on each onStart
 * while biometrics are enabled and the user has not cancelled them. The cancellation flag is the
 * only state it keeps, and the flag survives recreation through the fragment's saved state
 * registry.
 */
package life.league.albertahealth.features.foundation.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import com.auth0.android.authentication.AuthenticationException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.albertahealth.R
import life.league.albertahealth.features.util.toException
import life.league.albertahealth.features.util.toLoggingMetaData
import life.league.authentication.auth0.Auth0Authenticator
import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.observability.model.BreadcrumbLevel

class LoginDelegate @AssistedInject constructor(
    private val fragment: Fragment,
    private val api: API,
    private val auth0Authenticator: Auth0Authenticator,
    private val backgroundDispatcher: CoroutineDispatcher,
    @Assisted private val loginUIAction: OnLoginUiAction
) : DefaultLifecycleObserver, SavedStateProvider {

    private companion object {
        const val TAG = "LoginDelegate"
        const val SAVED_STATE_PROVIDER_KEY = "LoginDelegate"
        const val SAVED_STATE_DID_BIOMETRICS_GET_CANCELLED = "didBiometricsGetCancelled"
    }

    /**
     * Set only on a UserCancelled biometric result and never cleared here; once true, onStart
     * stops launching biometric login.
     */
    private var didBiometricsGetCancelled: Boolean = false

    /**
     * The provider is registered under a fixed key, so a second delegate for the same fragment
     * would clash on registration. With no restored bundle, Bundle.EMPTY yields false, so a fresh
     * screen still allows automatic biometrics.
     */
    init {
        fragment.savedStateRegistry.apply {
            registerSavedStateProvider(SAVED_STATE_PROVIDER_KEY, this@LoginDelegate)
            with(consumeRestoredStateForKey(SAVED_STATE_PROVIDER_KEY) ?: Bundle.EMPTY) {
                didBiometricsGetCancelled =
                    getBoolean(SAVED_STATE_DID_BIOMETRICS_GET_CANCELLED)
            }
        }
    }


    /**
     * Everything, including the callbacks sent from authenticateSocket, runs on the background
     * dispatcher rather than the caller's context.
     */
    suspend fun login() {
        withContext(backgroundDispatcher) {
            loginUIAction.onUiAction(OnLoginUiAction.Action.LoginLoading)

            val result = auth0Authenticator.login(fragment.requireActivity())

            when (result) {
                is Failure -> {
                    // Only an AuthenticationException whose isCanceled is true counts as a cancel.
                    // Any other throwable, or an Auth0 error that is not a cancel, is logged and
                    // reported as OnLoginFailed.
                    val isCancelled: Boolean =
                        (result.throwable as? AuthenticationException)?.isCanceled ?: false
                    if (isCancelled) {
                        Log.breadcrumb(
                            BreadcrumbLevel.ERROR,
                            TAG,
                            "Auth0 login cancelled: $isCancelled"
                        )
                        loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginCancelled)
                    } else {
                        Log.e(TAG, "Failed to login via authenticator", result.throwable, true)
                        loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginFailed)
                    }
                }
                is Success -> {
                    Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "Auth0 login succeeded.")
                    authenticateSocket()
                }
            }
        }
    }

    /**
     * This is the second stage shared by both login paths, so a successful Auth0 or biometric step
     * can still end in OnLoginFailed if the socket does not authenticate.
     */
    private suspend fun authenticateSocket() {
        if (auth0Authenticator.authenticateSocket(api)) {
            Log.breadcrumb(BreadcrumbLevel.DEBUG, TAG, "authenticateSocket: SUCCESS")
            loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginSuccess)
        } else {
            Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "authenticateSocket: FAILURE")
            loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginFailed)
        }
    }

    /**
     * Unlike login, this does not switch dispatchers, so it runs and calls back on the caller's
     * context, which is the lifecycle scope when onStart starts it.
     */
    suspend fun loginWithBiometrics() {
        loginUIAction.onUiAction(OnLoginUiAction.Action.LoginLoading)
        when (val result = auth0Authenticator.authenticateUsingBiometrics(fragment.requireActivity(), fragment.getString(R.string.albertahealth_login_biometric_prompt_title))) {
            is BiometricsAuthenticationResult.Failure -> {
                if (result == BiometricsAuthenticationResult.Failure.UserCancelled) {
                    // stop auto-starting biometric auth once the user has cancelled it
                    didBiometricsGetCancelled = true
                    Log.breadcrumb(
                        BreadcrumbLevel.WARNING,
                        TAG,
                        "Biometrics auth cancelled."
                    )
                    loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginCancelled)
                } else {
                    Log.e(
                        TAG,
                        "Failure in loginWithBiometrics",
                        result.toException(),
                        true,
                        result.toLoggingMetaData()
                    )
                    loginUIAction.onUiAction(OnLoginUiAction.Action.OnLoginFailed)
                    // A permanent failure or a credential storage error also signs the user out,
                    // after OnLoginFailed has already been sent; other failures leave the
                    // authenticator's session as is.
                    if (result.permanent || result is BiometricsAuthenticationResult.Failure.CredentialStorageError) {
                        auth0Authenticator.signOut(fragment.requireActivity())
                    }
                }
            }
            is BiometricsAuthenticationResult.Success -> {
                authenticateSocket()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Checked on every start, for example when returning to the screen, until a biometric
        // cancel sets the flag.
        if (auth0Authenticator.isBiometricsAuthenticationEnabled && !didBiometricsGetCancelled) {
            owner.lifecycleScope.launch {
                loginWithBiometrics()
            }
        }
    }

    /**
     * The registry calls this when the fragment saves its state; only the cancel flag is written.
     */
    override fun saveState(): Bundle = bundleOf(
        SAVED_STATE_DID_BIOMETRICS_GET_CANCELLED to didBiometricsGetCancelled
    )

    /**
     * Dagger supplies the fragment, API, authenticator and dispatcher, so the caller passes only
     * the UI callback.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            loginUIAction: OnLoginUiAction,
        ): LoginDelegate
    }
}
