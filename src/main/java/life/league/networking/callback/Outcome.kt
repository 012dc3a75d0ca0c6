package life.league.networking.callback

sealed class Outcome<out T : Any> {

    fun fold(
        onSuccess: ((value: T) -> Unit),
        onFailure: ((error: String) -> Unit)
    ) {
        when (this) {
            is Success -> onSuccess(response)
            is Failure -> onFailure(errorResponse)
        }
    }

    val result: Result<T>
        get() {
            return when (this) {
                is Success -> {
                    Result.success(response)
                }
                is Failure -> {
                    // With no throwable, the error text is wrapped in a plain Exception, so the
                    // Result always carries an exception.
                    Result.failure(throwable ?: Exception(errorResponse))
                }
            }
        }

    /**
     * Creates a new [Outcome] containing the result of applying [transform] to the [response] value,
     * if this is a [Success]; otherwise the receiver is returned unchanged (e.g. a [Failure]).
     */
    inline fun <R : Any> mapSuccess(transform: (T) -> R): Outcome<R> {
        return when (this) {
            is Success -> Success(transform(response))
            is Failure -> this
        }
    }

    /**
     * Runs the callback only for a Failure, then returns the same outcome so calls can be chained.
     */
    fun onError(onErrorOutcome: ((outcome: Failure) -> Unit)): Outcome<T> {
        return when (this) {
            is Success -> this
            is Failure -> {
                onErrorOutcome(this)
                this
            }
        }
    }
}
