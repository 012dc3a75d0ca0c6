/*
 * Runs a reducer loop: dispatched actions queue in an unbounded channel and are folded into state
 * one at a time. After each new state is computed, every side effect is launched in its own
 * coroutine.
 */
package life.league.core.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class MVIStore<State : Any, Action : Any>(
    coroutineScope: CoroutineScope,
    initialState: State,
    reducer: (State, Action) -> State,
    sideEffects: List<SideEffect<State, Action>> = listOf()
) : Store<State, Action> {

    /**
     * With unlimited capacity, trySend never fails for lack of room, so dispatch never blocks.
     */
    private val dispatcher = Channel<Action>(Channel.UNLIMITED)

    override val dispatch: (Action) -> Unit = { action -> dispatcher.trySend(action) }

    /**
     * SharingStarted.Lazily starts collecting only at the first subscriber, so actions sent before
     * that wait in the channel.
     */
    override val state = dispatcher
        .receiveAsFlow()
        .scan(initialState) { currentState, action ->
            reducer(currentState, action).also { newState ->
                sideEffects.forEach {
                    coroutineScope.launch {
                        it.invoke(
                            dispatcher = dispatch,
                            state = newState,
                            action = action
                        )
                    }
                }
            }
        }
        .stateIn(
            coroutineScope,
            SharingStarted.Lazily,
            initialState
        )

}
