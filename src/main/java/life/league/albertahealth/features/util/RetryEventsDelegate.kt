/*
 * Turns retry clicks into a Flow that collectors can observe.
 */
package life.league.albertahealth.features.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RetryEventsDelegate : OnRetryClickListener {
    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails. Clicks made while a collector is
     * busy collapse into one pending event, and clicks with no collector are lost.
     */
    private val retrySharedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * With emitOnStart, each collector gets one event at once, before any click.
     */
    fun observeRetryEvents(emitOnStart: Boolean = false): Flow<Unit> = flow {
        if (emitOnStart) {
            emit(Unit)
        }
        emitAll(retrySharedFlow)
    }

    override fun onRetryClicked() {
        retrySharedFlow.tryEmit(Unit)
    }
}
