/*
 * A pure reducer where each action returns a copy of the state with exactly one field replaced.
 */
package life.league.healthjourney.carelibrary.search.presentation.state

class CareLibrarySearchReducer: (CareLibrarySearchState, CareLibrarySearchAction) -> CareLibrarySearchState {
    /**
     * The when is exhaustive over the sealed interface, so a new action fails to compile until it
     * gets a branch here.
     */
    override fun invoke(
        state: CareLibrarySearchState,
        action: CareLibrarySearchAction
    ): CareLibrarySearchState = when(action) {
        is CareLibrarySearchAction.SetTitle -> state.copy(screenTitle = action.title)
        is CareLibrarySearchAction.Search -> state.copy(searchParam = action.text)
    }
}
