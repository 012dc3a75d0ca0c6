/*
 * Forwards each upstream value downstream after rebuilding any Success as a new Success holding
 * only its response; a Failure passes through unchanged.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class VerifiableActivityProgressCollector(
	private val thisUnsafeFlow: FlowCollector<Any>
) : FlowCollector<Any> {

	override suspend fun emit(value: Any) {
		// A value that is not an Outcome fails this cast with a ClassCastException.
		val typedOutcome = value as Outcome<*>
		val outcome = when (typedOutcome) {
			is Success<*> -> Success(typedOutcome.response)
			is Failure -> typedOutcome
		}
		thisUnsafeFlow.emit(outcome)
	}
}
