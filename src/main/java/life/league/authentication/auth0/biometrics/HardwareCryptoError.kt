package life.league.authentication.auth0.biometrics

/**
 * An error thrown when cryptography on the current hardware failed.
 * @property source the error caused by the cryptography of the current hardware
 */
public data class HardwareCryptoError(val source: Throwable) : Throwable()
