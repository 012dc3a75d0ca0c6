/*
 * Exception carrying a required non-null message, passed unchanged to Exception.
 */
package unnamed

class ValidationException(override val message: String) : Exception(message)
