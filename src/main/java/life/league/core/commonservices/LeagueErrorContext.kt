/*
 * Describes what an error UI reads: the exception, a message, a retry action and an optional close
 * action. The create factory builds the internal DefaultErrorContext with these values.
 */
package life.league.core.commonservices

/**
 * Common error handling configuration for league error ui
 */
public interface LeagueErrorContext {
  public val exception: Exception?
  public val errorMessage: String?
  public val retryHandler: () -> Unit
  /**
   * Nullable, unlike retryHandler, which always holds a function.
   */
  public val closeHandler: (() -> Unit)?

  public companion object {
    public fun create(
      exception: Exception? = null,
      errorMessage: String? = null,
      retryHandler: () -> Unit = {},
      closeHandler: (() -> Unit)? = null
    ): LeagueErrorContext =
      DefaultErrorContext(
        exception = exception,
        errorMessage = errorMessage,
        retryHandler = retryHandler,
        closeHandler = closeHandler
      )
  }
}
