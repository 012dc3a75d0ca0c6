package life.league.authentication.auth0.biometrics

import androidx.annotation.CheckResult
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import kotlin.coroutines.resume

// This is not from android.hardware.fingerprint
const val ERROR_SECRET_KEY_PROBLEM = -1

private const val MESSAGE_ENCRYPTION_KEY_IS_NULL = "Encryption key is null"
private const val MESSAGE_ENCRYPTION_KEY_IS_NOT_VALID = "Encryption key is not valid"

private const val TAG = "life.league.authentication.auth0.biometrics.showBiometricsPrompt"

/**
 * Suspends on the main dispatcher until either the prompt callback or a key failure resumes the
 * continuation.
 */
@CheckResult
internal suspend fun showBiometricsPrompt(
  activity: FragmentActivity,
  promptTitle: String,
  negativeButtonText: String?,
  authenticators: Int,
  cipherProvider: CipherProvider = BiometricCipherProvider(),
): Outcome<BiometricPrompt.AuthenticationResult> = withContext(Dispatchers.Main) {
  // Each path must resume at most once. Failed attempts do not resume, so the wait lasts until
  // success or error.
  suspendCancellableCoroutine { continuation ->
    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Any error reported by the prompt ends the wait with its code and message.
        continuation.resume(Failure(errString.toString(), errorCode))
      }

      override fun onAuthenticationFailed() {
        // Failed attempts are ignored, the prompt stays open for another try
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        (result.cryptoObject?.cipher as Cipher?)?.let { cipher ->
          try {
            cipherProvider.ensureCipher(cipher)
            continuation.resume(Success(result))
          } catch (cipherError: GeneralSecurityException) {
            // The cipher is in an invalid state
            Log.e(TAG, "Cipher has invalid state.", cipherError, logToCrashReporter = true, ownershipTeam = "identity-mobile")
            continuation.resume(Failure(MESSAGE_ENCRYPTION_KEY_IS_NOT_VALID, ERROR_SECRET_KEY_PROBLEM, throwable = cipherError))
          }
        } ?: run {
          // Cipher can be null depending on how the prompt was setup
          // An authentication with the device credential (type 1) carries no cipher
          if (result.authenticationType == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL) continuation.resume(Success(result))
          else {
            // If the cipher is null, we're either not using one or there was some sort of failure
            Log.e(TAG, "Cipher is null.", logToCrashReporter = true, ownershipTeam = "identity-mobile")
            continuation.resume(Failure(MESSAGE_ENCRYPTION_KEY_IS_NULL, ERROR_SECRET_KEY_PROBLEM))
          }
        }
      }
    }

    val biometricPrompt = BiometricPrompt(activity, authenticationCallback)

    val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder().apply {
      setTitle(promptTitle)
      setAllowedAuthenticators(authenticators)
      // A negative button is only set when the device credential (0x8000) is not allowed
      if (authenticators and 0x8000 == 0 && negativeButtonText != null) {
        setNegativeButtonText(negativeButtonText)
      }
    }

    cipherProvider.getCipher()
      .onSuccess { cipher ->
        val promptInfo = promptInfoBuilder.build()
        val cryptoObject = BiometricPrompt.CryptoObject(cipher)
        // authenticate throws out of showBiometricsPrompt instead of returning a Failure when crypto
        // is used with Class 2 (Weak) biometrics, or with the device credential before API 30.
        biometricPrompt.authenticate(promptInfo, cryptoObject)
      }.onFailure { error ->
        when (error) {
          is HardwareCryptoError -> {
            // Can't access the crypto cipher, opting to not use the crypto cipher during setup
            biometricPrompt.authenticate(promptInfoBuilder.build())
          }

          is SecurityConfigurationError -> {
            // The prompt is not shown here. The key was already deleted by getCipher.
            val message = error.message ?: MESSAGE_ENCRYPTION_KEY_IS_NOT_VALID
            continuation.resume(Failure(message, ERROR_SECRET_KEY_PROBLEM, throwable = error.source))
          }
        }
      }
  }
}
