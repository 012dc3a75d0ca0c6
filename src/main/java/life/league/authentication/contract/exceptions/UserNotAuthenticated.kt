package life.league.authentication.contract.exceptions

/**
 * Thrown if the user is not authenticated.
 * */
class UserNotAuthenticated

/**
 * Only this module can construct it; it carries a message and an optional cause.
 */
internal constructor(message: String, cause: Throwable? = null) : IdentityException(message, cause)
