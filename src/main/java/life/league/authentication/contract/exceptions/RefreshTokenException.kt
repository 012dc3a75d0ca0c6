/*
 * An IdentityException subtype that only code in this module can construct.
 */
package life.league.authentication.contract.exceptions

class RefreshTokenException

internal constructor(
    message: String,
    cause: Throwable? = null
) : IdentityException(
    message,
    cause
)
