/*
 * Shows the system authentication prompt, which accepts biometrics or the device credential, and
 * reports the outcome to the callers and to analytics. promptForBiometrics fails at once when no
 * security is set up. Otherwise it uses the promptActive flag shared through PrivacyLockUtils to
 * keep a second prompt from opening while one is showing, and every callback clears that flag.
 * Errors and rejected attempts both count toward a limit kept per instance; past that limit,
 * onFailure runs. On success, onSuccess runs first, then the authenticator type is logged.
 */
package life.league.core.privacylock

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackDeviceAuthFailed
import life.league.core.analytics.trackDeviceAuthSignedOut
import life.league.core.analytics.trackDeviceAuthSucceeded
import life.league.core.analytics.viewAuthDialog
import life.league.core.util.Log
import life.league.core.util.runOnUiThread

class PrivacyLockLoginPrompt(
    private val activity: FragmentActivity,
    private val promptTitle: String,
    private val privacyLockUtils: PrivacyLockUtils,
    private val analyticsTracker: AnalyticsTracker,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?,
) : AuthenticationCallback(), LifecycleObserver {
    /**
     * Counts errors and rejected attempts for this instance only and is never reset, so a new
     * instance starts again from zero.
     */
    private var biometricAttempts = 0

    fun promptForBiometrics() {
        // With no biometric or credential enrolled, the prompt could not authenticate, so failure
        // is reported without showing it.
        if (!privacyLockUtils.isDeviceSecurityEnabled()) {
            analyticsTracker.trackDeviceAuthSignedOut(false)
            onFailure?.invoke()
        } else {
            // If a prompt is already marked active, the call does nothing at all: no prompt, no
            // callback.
            if (!privacyLockUtils.promptActive) {
                privacyLockUtils.promptActive = true
                val biometricPrompt = BiometricPrompt(activity, this)
                val promptInfo = PromptInfo.Builder()
                    .setTitle(promptTitle)
                    // Allow biometrics as well as the device credential (PIN, pattern or password)
                    .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
                    .build()

                analyticsTracker.viewAuthDialog()
                // The authenticate call is run through runOnUiThread, so promptForBiometrics can
                // be called from any thread.
                runOnUiThread {
                    biometricPrompt.authenticate(promptInfo)
                }
            }
        }
    }

    /**
     * The flag is cleared so that a later promptForBiometrics call can open a new prompt; errors
     * are tracked with true, and rejected attempts with false.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.v(TAG, "Authentication Error: $errString")
        analyticsTracker.trackDeviceAuthFailed(true)
        privacyLockUtils.promptActive = false

        // Count each biometric auth error and call unlock failure callback when necessary
        processFailedAttempt()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.v(TAG, "Authentication Failed")
        analyticsTracker.trackDeviceAuthFailed(false)
        privacyLockUtils.promptActive = false

        // Count each biometric auth error and call unlock failure callback when necessary
        processFailedAttempt()
    }

    override fun onAuthenticationSucceeded(authResult: AuthenticationResult) {
        super.onAuthenticationSucceeded(authResult)
        Log.v(TAG, "Authentication Succeeded")
        // The caller's success callback runs before any success analytics are recorded.
        onSuccess?.invoke()

        analyticsTracker.trackDeviceAuthSucceeded()

        // A general success event is always tracked; this adds a second event for the type. A type
        // value outside these three adds nothing.
        when (authResult.authenticationType) {
            // This is Biometric Authentication
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> {
                analyticsTracker.trackDeviceAuthSucceeded(true)
            }
            // This refers to the device credential (PIN, pattern or password)
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL -> {
                analyticsTracker.trackDeviceAuthSucceeded(false, "Pin")
            }
            // The authentication type could not be determined
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN -> {
                analyticsTracker.trackDeviceAuthSucceeded(false, "Unknown")
            }
        }

        privacyLockUtils.promptActive = false
    }

    /**
     * The check is strictly greater than, so with a limit of 5 the first five failures only count,
     * and onFailure runs on the sixth and again on every later failure.
     */
    private fun processFailedAttempt() {
        biometricAttempts++
        if (biometricAttempts > MAX_BIOMETRIC_ATTEMPTS) {
            onFailure?.invoke()
        }
    }

    companion object {
        private const val MAX_BIOMETRIC_ATTEMPTS = 5
        private const val TAG = "PrivacyLockLoginPrompt"
    }
}
