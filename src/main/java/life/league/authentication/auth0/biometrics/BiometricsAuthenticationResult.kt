package life.league.authentication.auth0.biometrics

import life.league.authentication.auth0.credentials.CredentialsResult
import androidx.biometric.BiometricPrompt

/**
 * Represents the result of a biometric authentication attempt.
 */
public sealed interface BiometricsAuthenticationResult {

  /**
   * Represents successful authentication with the biometric prompt
   * @property authenticationResult provides more info around the specifics of what was accepted by the biometric/credential prompt.
   */
  public class Success(
    public val authenticationResult: BiometricPrompt.AuthenticationResult,
  ) : BiometricsAuthenticationResult

  /**
   * Represents a failure with the result of the biometric prompt
   */
  public sealed class Failure(public val permanent: Boolean) : BiometricsAuthenticationResult {
    /**
     * Represents a permanent failure in authentication due to the hardware not supporting biometric authentication
     */
    public object NotSupportedByDevice : Failure(permanent = true)

    /**
     * Represents a permanent failure in authentication due to credentials not being stored
     */
    public object NoCredentials : Failure(permanent = true)

    /**
     * Represents a temporary lockout, the user needs to try again later.
     */
    public object TooManyAttempts : Failure(permanent = false)

    /**
     * Represents an error occurring when retrieving credentials
     * @property cause stores the exception that represents the original failure
     */
    public class CredentialStorageError(public val cause: CredentialsResult.Failure, permanent: Boolean = true) : Failure(permanent)

    /**
     * Represents an unexpected error occurring with the biometric prompt
     * @property errorCode stores the error code returned
     * @property error a string representing the error
     */
    public class PromptAuthenticationError(public val errorCode: Int, public val error: String, permanent: Boolean = false) : Failure(permanent)

    /**
     * Represents a problem with the secret key being used for authentication
     */
    public object SecretKeyProblem : Failure(true)

    /**
     * Represents the user cancelling the biometric prompt.
     */
    public object UserCancelled : Failure(false)
  }
}
