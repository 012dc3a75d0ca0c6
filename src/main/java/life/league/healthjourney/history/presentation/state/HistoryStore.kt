/*
 * Creates the history screen's store once per composition and keeps its state across recreation
 * through rememberSaveable with a custom Saver. Each store, whether new or restored, is an
 * MVIStore wired to HistoryStateReducer and the same four side effects. These share the
 * composition's coroutine scope and the use cases taken from the component. A saved state is
 * reused only when it was loaded, non-empty and flagged with restoreWhenReenter. Otherwise the
 * store starts from a default HistoryViewState and dispatches LoadHistoryData.
 */
package life.league.healthjourney.history.presentation.state

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import life.league.core.observable.Loaded
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.history.di.HistoryComponent
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.healthjourney.history.presentation.state.sideeffect.HistoryItemDetailSideEffect
import life.league.healthjourney.history.presentation.state.sideeffect.HistoryTabAnalyticsSideEffect
import life.league.healthjourney.history.presentation.state.sideeffect.LoadHistorySideEffect
import life.league.healthjourney.history.presentation.state.sideeffect.LoadNextPageSideEffect

@Composable
fun rememberHistoryStore(
    navController: NavController?,
    component: HistoryComponent
): Store<HistoryViewState, HistoryViewAction> {
    // This scope is cancelled when this call leaves the composition, and it is passed to every
    // store built below.
    val coroutineScope = rememberCoroutineScope()

    val navigationRouter = component.navigationRouter

    // The same use case instances serve both the first-load and the next-page side effects.
    val fetchHistoryUsecase = component.useCaseModule.provideFetchHistoryConfigUseCase()

    val fetchUserTimeZoneUseCase = component.useCaseModule.provideFetchUserTimeZoneUseCase()

    val initAction = HistoryViewAction.LoadHistoryData

    // When save returns null, nothing is stored, so on recreation the init block below runs
    // instead of restore. A returned state is written through HistoryViewState's own Parcelable
    // code.
    return rememberSaveable(
        saver = Saver<Store<HistoryViewState, HistoryViewAction>, Parcelable>(
            save = { store ->
                val value = store.state.value
                // Only a loaded, non-empty state is worth saving
                if (value.screenState is Loaded && value.data.isNotEmpty())
                    value
                else null
            },
            restore = { parcelable ->
                val savedState = parcelable as? HistoryViewState
                val restoredState = if (savedState != null && savedState.restoreWhenReenter) {
                    // The flag is cleared so that the next save yields a state that restore will
                    // discard, unless the detail is opened again first.
                    savedState.copy(restoreWhenReenter = false)
                } else null
                MVIStore(
                    coroutineScope = coroutineScope,
                    initialState = restoredState ?: HistoryViewState(),
                    reducer = HistoryStateReducer(),
                    sideEffects = listOf(
                        LoadHistorySideEffect(fetchHistoryUsecase, fetchUserTimeZoneUseCase),
                        HistoryItemDetailSideEffect(navigationRouter, navController),
                        LoadNextPageSideEffect(fetchHistoryUsecase, fetchUserTimeZoneUseCase),
                        HistoryTabAnalyticsSideEffect(component.analyticsTracker)
                    )
                ).also {
                    // A discarded or unreadable saved state leaves the new store at its defaults,
                    // so it needs the initial load just as a fresh store does.
                    if (restoredState == null) it.dispatch(initAction)
                }
            }
        )
    ) {
        // Runs only when nothing was restored, and builds the store with the same scope, reducer
        // and side effects as restore.
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = HistoryViewState(),
            reducer = HistoryStateReducer(),
            sideEffects = listOf(
                LoadHistorySideEffect(fetchHistoryUsecase, fetchUserTimeZoneUseCase),
                HistoryItemDetailSideEffect(navigationRouter, navController),
                LoadNextPageSideEffect(fetchHistoryUsecase, fetchUserTimeZoneUseCase),
                HistoryTabAnalyticsSideEffect(component.analyticsTracker)
            )
        ).also {
            // The initial load is dispatched for a newly created store, and for a restored one that
            // has no saved state to reuse.
            it.dispatch(initAction)
        }
    }
}
