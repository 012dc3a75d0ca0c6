package life.league.core.state

/**
 * Side Effects are implemented as a function that the store invokes with each new state
 * and the action that produced it
 */
fun interface SideEffect<State, Action> {
    /**
     * Gets the state the reducer produced from action.
     */
    suspend operator fun invoke(
        dispatcher: (Action) -> Unit,
        state: State,
        action: Action
    )
}
