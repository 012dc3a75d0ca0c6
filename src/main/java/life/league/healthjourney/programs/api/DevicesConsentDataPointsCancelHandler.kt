/*
 * Adapts a Cancellable into a callback that cancels it, whatever cause is passed.
 */
package life.league.healthjourney.programs.api

import life.league.networking.socket.cancellable.Cancellable

class DevicesConsentDataPointsCancelHandler(private val cancellable: Cancellable) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    cancellable.cancel()
  }
}
