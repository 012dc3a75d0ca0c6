/*
 * Wraps an untyped outcome flow so that each collection runs the upstream flow through a fresh
 * HealthJourneyItemCollector, which retypes every emission for the given collector.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetailResponse
import life.league.networking.callback.Outcome

class HealthJourneyItemFlow(
    private val upstream: Flow<Outcome<*>>,
) : Flow<Outcome<HealthJourneyItemDetailResponse>> {

    override suspend fun collect(collector: FlowCollector<Outcome<HealthJourneyItemDetailResponse>>) {
        upstream.collect(HealthJourneyItemCollector(collector))
    }
}
