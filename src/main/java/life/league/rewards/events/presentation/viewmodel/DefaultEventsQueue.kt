/*
 * Keeps UI-ready updates in first-in, first-out order and publishes only the head through
 * nextUpdate, so one update is shown at a time and the next appears only after next() is called.
 */
package life.league.rewards.events.presentation.viewmodel

import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import life.league.rewards.events.presentation.notification.toUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DefaultEventsQueue : EventsQueue {
    /**
     * The head is the update on screen; the list is replaced on each change rather than mutated.
     */
    private var updates = emptyList<UpdatesUIModel>()
    private val _nextUpdate = MutableStateFlow<UpdatesUIModel?>(null)
    override val nextUpdate: StateFlow<UpdatesUIModel?> = _nextUpdate.asStateFlow()

    private fun setNewUpdate() {
        // When the queue is empty nothing is emitted, so nextUpdate keeps holding the last shown
        // update rather than null.
        currentUpdate?.also { update ->
            _nextUpdate.value = update
        }
    }

    override fun add(update: Updates) {
        updates = updates + update.toUIModel()

        // Publishes only when the queue was empty before this add; later updates wait until next()
        // reaches them.
        if (updates.size == 1) {
            setNewUpdate()
        }
    }

    override val currentUpdate: UpdatesUIModel?
        get() = updates.firstOrNull()

    override fun next() {
        // On an empty list drop(1) returns an empty list, so next() there changes nothing.
        updates = updates.drop(1)
        setNewUpdate()
    }
}
