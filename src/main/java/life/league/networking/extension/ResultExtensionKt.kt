@file:JvmName("ResultExtensionKt")

package life.league.networking.extension

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Converts a [Result] into an [Outcome].
 *
 * A successful result becomes a [Success]; a failed one becomes a [Failure] carrying the
 * exception and its message, or "Error" when the exception has no message.
 *
 * @return An [Outcome] representing the success or failure of the operation.
 */
val <T : Any> Result<T>.outcome: Outcome<T>
    get() =
        exceptionOrNull()?.run {
            // The failure case is checked first, so getOrThrow runs only on success and never
            // throws here; only a null message becomes "Error".
            Failure(errorResponse = message ?: "Error", throwable = this)
        } ?: Success(response = getOrThrow())
