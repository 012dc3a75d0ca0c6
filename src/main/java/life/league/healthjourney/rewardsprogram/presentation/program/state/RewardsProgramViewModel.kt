/*
 * Keeps the rewards program store inside a ViewModel so that it runs in viewModelScope. It wires
 * an empty initial state, the reducer and the single side-effect handler together.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import life.league.core.state.MVIStore
import life.league.core.state.Store

class RewardsProgramViewModel(
    sideEffects: RewardsProgramSideEffects
) : ViewModel() {

    val store: Store<RewardsProgramState, RewardsProgramActions> = MVIStore(
        coroutineScope = viewModelScope,
        initialState = RewardsProgramState(),
        reducer = RewardsProgramReducer.invoke(),
        sideEffects = listOf(sideEffects)
    )
}
