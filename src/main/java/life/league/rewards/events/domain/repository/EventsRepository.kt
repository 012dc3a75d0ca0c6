/*
 * Declares the source that the events feature reads its stream of updates from.
 */
package life.league.rewards.events.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.rewards.events.domain.models.Updates

internal interface EventsRepository {
    fun listenToEvents(): Flow<Updates>
}
