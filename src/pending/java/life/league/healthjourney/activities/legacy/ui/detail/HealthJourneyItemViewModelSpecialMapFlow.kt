/*
 * Wraps an upstream Unit flow so that each collection collects the upstream through a
 * HealthJourneyItemViewModelSpecialMapCollector built around the caller's collector.
 */
package life.league.healthjourney.activities.legacy.ui.detail

class HealthJourneyItemViewModelSpecialMapFlow(
  private val upstream: kotlinx.coroutines.flow.Flow<Unit>
) : kotlinx.coroutines.flow.Flow<Unit> {
  public override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
    return upstream.collect(HealthJourneyItemViewModelSpecialMapCollector(collector))
  }
}
