package life.league.authentication.auth0.biometrics

/**
 * An error caused by the current security configuration.
 * @property source the error caused by the current configuration
 */
public data class SecurityConfigurationError(val source: Throwable) : Throwable()
