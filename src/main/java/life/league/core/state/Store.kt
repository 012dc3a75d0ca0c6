package life.league.core.state

import kotlinx.coroutines.flow.StateFlow

/**
 * A store is the communication channel that runs the reducer
 * loop and exposes actions to send to the reducer and states
 * for the UI to observe
 */
interface Store<State : Any, Action : Any> {
    val state: StateFlow<State>
    /**
     * Returns nothing, so any effect shows only through state.
     */
    val dispatch: (Action) -> Unit
}
