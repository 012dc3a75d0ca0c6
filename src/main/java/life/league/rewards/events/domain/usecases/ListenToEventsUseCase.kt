/*
 * Exposes the events repository's update stream as a callable use case; invoking it returns the
 * repository's flow directly, with no transformation.
 */
package life.league.rewards.events.domain.usecases

import kotlinx.coroutines.flow.Flow
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

internal class ListenToEventsUseCase(
    private val repository: EventsRepository,
) {
    operator fun invoke(): Flow<Updates> {
        return repository.listenToEvents()
    }
}
