package life.league.rewards.events.presentation.viewmodel

import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import kotlinx.coroutines.flow.StateFlow

/**
 * currentUpdate reads the head without removing it; next() discards the head.
 */
internal interface EventsQueue {
    fun add(update: Updates)
    val currentUpdate: UpdatesUIModel?
    fun next()
    val nextUpdate: StateFlow<UpdatesUIModel?>
}
