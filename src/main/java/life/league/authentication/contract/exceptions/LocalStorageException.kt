package life.league.authentication.contract.exceptions

/**
 * Thrown if there is an error retrieving local credentials to authenticate a user.
 * */
class LocalStorageException

/**
 * Only this module can construct it; catch it as IdentityException.
 */
internal constructor(
    message: String,
    cause: Throwable? = null
) : IdentityException(
    message,
    cause
)
