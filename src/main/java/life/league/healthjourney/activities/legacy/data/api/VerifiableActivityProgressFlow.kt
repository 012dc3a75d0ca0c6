/*
 * Wraps an upstream flow so that each value it yields passes through
 * VerifiableActivityProgressCollector before reaching the collector given to collect.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiableActivityProgressFlow(
	private val thisUnsafeTransform: Flow<Any>
) : Flow<Any> {

	override suspend fun collect(collector: FlowCollector<Any>) {
		thisUnsafeTransform.collect(VerifiableActivityProgressCollector(collector))
	}
}
