package life.league.masonry.engine.core.action

/**
 * Represents the result of a Masonry action execution.
 *
 * This is a sealed hierarchy that provides type-safe handling of action results:
 * - [Success]: Action completed successfully with an optional result map
 * - [Failure]: Action failed with error details in a map
 * - [Exception]: Action threw an unexpected exception
 *
 * For most cases, prefer [Success] and [Failure].
 * Use [Exception] when you want to explicitly preserve stack traces.
 *
 * Each result can carry an optional [chainedResult] containing the result of a chained action execution.
 *
 * Extension functions are available for common access patterns (see MasonryActionResultHelpers.kt):
 * - Result checks: getBoolean(), getInt(), getString(), getMap(), getList(), getListOf()
 *
 * @see MasonryActionResultHelpers for extension function definitions
 */
sealed class MasonryActionResult {
    /**
     * The result of a chained action, if any.
     */
    open val chainedResult: ChainedActionResult?
        get() = null

    /**
     * Indicates that the action completed successfully.
     *
     * @property value Optional result map containing output data from the action
     * @property chainedResult The result of a chained action, if configured
     */
    data class Success @JvmOverloads constructor(
        val value: Map<String, Any> = emptyMap(),
        override val chainedResult: ChainedActionResult? = null,
    ) : MasonryActionResult()

    /**
     * Indicates that the action failed programmatically.
     * Use this for expected failures like validation errors, "not found", etc.
     *
     * @property value Error details map (should contain at minimum "errorCode" and "message")
     * @property chainedResult The result of a chained action, if configured
     */
    data class Failure @JvmOverloads constructor(
        val value: Map<String, Any> = emptyMap(),
        override val chainedResult: ChainedActionResult? = null,
    ) : MasonryActionResult()

    /**
     * Indicates that the action threw an unexpected exception.
     * Use this when you want to explicitly preserve the throwable and stack trace.
     *
     * @property throwable The exception that caused the failure
     * @property chainedResult The result of a chained action, if configured
     */
    data class Exception @JvmOverloads constructor(
        val throwable: Throwable,
        override val chainedResult: ChainedActionResult? = null,
    ) : MasonryActionResult()

    /**
     * Internal method to attach a chained result to this result.
     * Returns a new result with the chainedResult set.
     */
    internal fun withChainedResult(chainedResult: ChainedActionResult): MasonryActionResult =
        when (this) {
            is Success -> copy(chainedResult = chainedResult)
            is Failure -> copy(chainedResult = chainedResult)
            is Exception -> copy(chainedResult = chainedResult)
        }

    /**
     * Returns true if this is a successful result.
     */
    val isSuccess: Boolean get() = this is Success

    /**
     * Returns true if this is a failure result.
     */
    val isFailure: Boolean get() = this is Failure

    /**
     * Returns true if this is an exception result.
     */
    val isException: Boolean get() = this is Exception

    /**
     * Returns the success value map if this is a Success, otherwise null.
     */
    fun getOrNull(): Map<String, Any>? = (this as? Success)?.value

    /**
     * Returns the error map if this is a Failure, otherwise null.
     */
    fun failureOrNull(): Map<String, Any>? = (this as? Failure)?.value

    /**
     * Returns the throwable if this is an Exception, otherwise null.
     */
    fun exceptionOrNull(): Throwable? = (this as? Exception)?.throwable

    /**
     * Returns the success value map or throws if not a Success.
     */
    fun getOrThrow(): Map<String, Any> = when (this) {
        is Success -> value
        is Failure -> throw IllegalStateException("Result is a Failure: ${value["errorCode"]}")
        is Exception -> throw throwable
    }

    /**
     * Folds this result into a single value based on its type.
     *
     * @param onSuccess Called with the value map when this is a Success
     * @param onFailure Called with the error map when this is a Failure
     * @param onException Called with the throwable when this is an Exception
     */
    inline fun <R> fold(
        onSuccess: (Map<String, Any>) -> R,
        onFailure: (Map<String, Any>) -> R,
        onException: (Throwable) -> R
    ): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(value)
        is Exception -> onException(throwable)
    }

    /**
     * Maps the value map using the given transform if this is a Success or a Failure.
     * Exceptions are passed through unchanged.
     */
    inline fun map(transform: (Map<String, Any>) -> Map<String, Any>): MasonryActionResult = when (this) {
        is Success -> copy(value = transform(value))
        is Failure -> copy(value = transform(value))
        is Exception -> this
    }

    /**
     * Maps the exception using the given transform if this is an Exception.
     * Success and Failure are passed through unchanged.
     */
    inline fun <E : Throwable> mapException(transform: (Throwable) -> Throwable): MasonryActionResult = when (this) {
        is Success, is Failure -> this
        is Exception -> copy(throwable = transform(throwable))
    }
}
