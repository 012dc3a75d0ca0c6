/*
 * Turns biometric authentication failures into an optional exception and a string map for logging.
 * Both functions are `when` expressions over the Failure subtypes, so they must be exhaustive and
 * must name every subtype.
 */
package life.league.albertahealth.features.util

import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.authentication.auth0.credentials.CredentialsResult

/**
 * Only CredentialStorageError yields an exception, which is taken from the credentials failure it
 * wraps. Every other failure returns null.
 */
fun BiometricsAuthenticationResult.Failure.toException(): Exception? = when (this) {
    is BiometricsAuthenticationResult.Failure.CredentialStorageError -> {
        // As an expression this `when` must be exhaustive, so the cause is one of these two
        // subtypes.
        when (val cause = cause) {
            is CredentialsResult.Failure.AuthenticationError -> cause.exception
            is CredentialsResult.Failure.CredentialManagerError -> cause.exception
        }
    }

    BiometricsAuthenticationResult.Failure.NoCredentials -> null
    BiometricsAuthenticationResult.Failure.NotSupportedByDevice -> null
    is BiometricsAuthenticationResult.Failure.PromptAuthenticationError -> null
    BiometricsAuthenticationResult.Failure.SecretKeyProblem -> null
    BiometricsAuthenticationResult.Failure.TooManyAttempts -> null
    BiometricsAuthenticationResult.Failure.UserCancelled -> null
}

/**
 * Almost every case records the failure's Java class name under "name". Only UserCancelled
 * produces an empty map.
 */
fun BiometricsAuthenticationResult.Failure.toLoggingMetaData() = when (this) {
    is BiometricsAuthenticationResult.Failure.CredentialStorageError -> {
        // The cause's class name tells AuthenticationError apart from CredentialManagerError.
        mapOf(
            "name" to this::class.java.name,
            "causeName" to cause::class.java.name,
        )
    }

    BiometricsAuthenticationResult.Failure.NoCredentials -> {
        mapOf(
            "name" to this::class.java.name,
        )
    }

    BiometricsAuthenticationResult.Failure.NotSupportedByDevice -> {
        mapOf(
            "name" to this::class.java.name,
        )
    }

    is BiometricsAuthenticationResult.Failure.PromptAuthenticationError -> {
        // The prompt's error code is stored in text form next to its error.
        mapOf(
            "name" to this::class.java.name,
            "errorCode" to errorCode.toString(),
            "error" to error,
        )
    }

    BiometricsAuthenticationResult.Failure.TooManyAttempts -> {
        mapOf(
            "name" to this::class.java.name,
        )
    }

    BiometricsAuthenticationResult.Failure.UserCancelled -> {
        mapOf()
    }

    BiometricsAuthenticationResult.Failure.SecretKeyProblem -> {
        mapOf(
            "name" to this::class.java.name,
        )
    }
}
