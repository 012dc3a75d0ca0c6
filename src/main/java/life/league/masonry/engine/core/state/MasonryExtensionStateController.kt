package life.league.masonry.engine.core.state

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.masonry.engine.core.logger.MasonryLogger

/**
 * A utility class for managing reactive state using Kotlin Flows.
 */
class MasonryExtensionStateController {

    companion object {
        private const val TAG = "MasonryExtensionStateController"
    }

    /**
     * Holds one flow per nodeId, typed as Any so nodes can hold different value types. Types are
     * checked on each read and write instead.
     */
    private val stateFlowMap = ConcurrentHashMap<String, MutableStateFlow<Any>>()

    /**
     * Clear all states.
     */
    internal fun clear() {
        stateFlowMap.clear()
    }

    /**
     * Clear state for a specific nodeId.
     */
    fun clearState(nodeId: String) {
        // Later updateState calls for this nodeId fail until stateFlow creates a fresh flow from
        // its initialState.
        stateFlowMap.remove(nodeId)
    }

    fun <T : Any> stateFlow(nodeId: String, initialState: T): StateFlow<T>? {
        return try {
            // Check for an existing MutableStateFlow for the nodeId or initialize it with the initialState.
            val mutableStateFlow = stateFlowMap.getOrElse(nodeId) {
                val state = MutableStateFlow<Any>(initialState)
                // putIfAbsent keeps a flow another thread stored first, so concurrent callers
                // share one flow and only one initial value takes effect.
                val oldState = stateFlowMap.putIfAbsent(nodeId, state)
                oldState ?: state
            }
            // Cast the MutableStateFlow to the correct type. This may throw if the type doesn't match.
            if (initialState::class.isInstance(mutableStateFlow.value)) {
                @Suppress("UNCHECKED_CAST")
                (mutableStateFlow as MutableStateFlow<T>).asStateFlow()
            } else {
                MasonryLogger.e(TAG, "Type mismatch getting state for nodeId: $nodeId")
                null
            }
        } catch (cce: ClassCastException) {
            MasonryLogger.e(TAG, "Type mismatch getting or initializing state for nodeId: $nodeId", cce)
            null
        } catch (t: Throwable) {
            MasonryLogger.e(TAG, "Unexpected error getting or initializing state for nodeId: $nodeId", t)
            null
        }
    }

    /**
     * Update the state for a given node.
     * @param nodeId The unique ID of the observable node.
     * @param newValue The new state value.
     * @return True if update succeeded, false otherwise.
     */
    fun <T : Any> updateState(nodeId: String, newValue: T): Boolean {
        return try {
            val mutableStateFlow = stateFlowMap[nodeId]
            // updateState never creates state; stateFlow must have run for this nodeId first.
            if (mutableStateFlow == null) {
                MasonryLogger.w(TAG, "State not found for nodeId: $nodeId during update.")
                false
            } else if (mutableStateFlow.value::class.isInstance(newValue)) {
                mutableStateFlow.value = newValue
                true
            } else {
                MasonryLogger.w(TAG, "State type mismatch for nodeId: $nodeId during update.")
                false
            }
        } catch (t: Throwable) {
            MasonryLogger.e(TAG, "Unexpected error updating state for nodeId: $nodeId", t)
            false
        }
    }
}
