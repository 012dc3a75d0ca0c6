/*
 * Cancels the given producer scope when invoked, and serves as the block that awaitClose runs.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class VerifiableActivityProgressAwaitClose(
	private val callbackFlow: ProducerScope<Any>
) : () -> Unit {

	override fun invoke() {
		callbackFlow.cancel()
	}
}
