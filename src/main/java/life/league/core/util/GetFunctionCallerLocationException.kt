/*
 * Exception with an optional cause; getFunctionCallerLocation catches it and returns null.
 */
package life.league.core.util

internal class GetFunctionCallerLocationException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
