package life.league.authentication.auth0.biometrics

import android.os.Build
import androidx.annotation.CheckResult
import androidx.appcompat.widget.d0_2
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import o.f_2
import app.crop.util.e_2
import app.crop.util.p_2
import app.crop.util.q_2
import app.crop.util.s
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
): Outcome<q_2> = withContext(Dispatchers.Main) {
  // Each path must resume at most once. Failed attempts do not resume, so the wait lasts until
  // success or error.
  suspendCancellableCoroutine { continuation ->
    val authenticationCallback = object : p_2() {
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Any error reported by the prompt ends the wait with its code and message.
        continuation.resume(Failure(errString.toString(), errorCode))
      }

      override fun onAuthenticationFailed() {
        // Failed attempts are ignored, the prompt stays open for another try
      }

      override fun onAuthenticationSucceeded(result: q_2) {
        (result.a?.f as Cipher?)?.let { cipher ->
          try {
            cipherProvider.ensureCipher(cipher)
            continuation.resume(Success(result))
          } catch (cipherError: GeneralSecurityException) {
            // The cipher is in an invalid state
            Log.e(TAG, "Cipher has invalid state.", cipherError, report = true, product = "identity-mobile")
            continuation.resume(Failure(MESSAGE_ENCRYPTION_KEY_IS_NOT_VALID, ERROR_SECRET_KEY_PROBLEM, throwable = cipherError))
          }
        } ?: run {
          // Cipher can be null depending on how the prompt was setup
          // An authentication with the device credential (type 1) carries no cipher
          if (result.b == 1) continuation.resume(Success(result))
          else {
            // If the cipher is null, we're either not using one or there was some sort of failure
            Log.e(TAG, "Cipher is null.", report = true, product = "identity-mobile")
            continuation.resume(Failure(MESSAGE_ENCRYPTION_KEY_IS_NULL, ERROR_SECRET_KEY_PROBLEM))
          }
        }
      }
    }

    val biometricPrompt = s(activity, authenticationCallback)

    val promptInfoBuilder = d0_2(18, 0.toByte()).apply {
      f = promptTitle
      e = authenticators
      // A negative button is only set when the device credential (0x8000) is not allowed
      if (authenticators and 0x8000 == 0 && negativeButtonText != null) {
        g = negativeButtonText
      }
    }

    cipherProvider.getCipher()
      .onSuccess { cipher ->
        val promptInfo = promptInfoBuilder.h()
        val cryptoObject = f_2(cipher)
        var consolidatedAuthenticators = promptInfo.c
        // Zero is treated as 15 for the checks below. For 15 the low byte is 0x0F, not 255, so the
        // weak check passes.
        if (consolidatedAuthenticators == 0) {
          consolidatedAuthenticators = 15
        }
        // Crypto objects are not supported for Class 2 (Weak)
        if (consolidatedAuthenticators and 0xff == 255) {
          throw IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
        }
        // These checks throw out of showBiometricsPrompt instead of returning a Failure.
        if (Build.VERSION.SDK_INT < 30 && e_2.n(consolidatedAuthenticators)) {
          throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
        }
        biometricPrompt.a(promptInfo, cryptoObject)
      }.onFailure { error ->
        when (error) {
          is HardwareCryptoError -> {
            // Can't access the crypto cipher, opting to not use the crypto cipher during setup
            biometricPrompt.a(promptInfoBuilder.h(), null)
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
