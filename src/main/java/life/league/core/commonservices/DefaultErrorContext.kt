/*
 * Carries the values passed to LeagueErrorContext.create; retry defaults to a no-op and close to
 * null.
 */
package life.league.core.commonservices

internal data class DefaultErrorContext(
  override val exception: Exception? = null,
  override val errorMessage: String? = null,
  override val retryHandler: () -> Unit = {},
  override val closeHandler: (() -> Unit)? = null
) : LeagueErrorContext
