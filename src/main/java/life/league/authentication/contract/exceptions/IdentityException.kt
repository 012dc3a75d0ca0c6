package life.league.authentication.contract.exceptions

/**
 * Base type for errors raised while authenticating a user.
 * */
open class IdentityException

/**
 * Internal constructor means only this module can create these; subclasses extend it.
 */
internal constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
