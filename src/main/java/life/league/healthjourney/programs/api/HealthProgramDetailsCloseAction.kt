/*
 * Wraps a producer scope as a no-argument action that cancels that scope when invoked.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class HealthProgramDetailsCloseAction(
  private val callbackFlow: ProducerScope<Any?>
) : () -> Unit {

  override fun invoke() {
    callbackFlow.cancel()
  }
}
