/*
 * Wraps another SharingStarted strategy and, on every value from the given flow, emits
 * STOP_AND_RESET_REPLAY_CACHE then START, so the shared flow restarts with an empty cache.
 */
package life.league.core.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class SharingStartedUntil(
    private val sharingStarted: SharingStarted,
    private val flow: Flow<Unit>,
) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return merge(
            sharingStarted.command(subscriptionCount),
            flow.transformLatest {
                // These restart commands are merged with the wrapped strategy's own commands,
                // whatever the subscriber count.
                return@transformLatest emitAll(flowOf(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, SharingCommand.START))
            },
        )
    }
}
