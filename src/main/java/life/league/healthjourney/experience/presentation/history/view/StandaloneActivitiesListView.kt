/*
 * Shows a store's standalone health activities and asks the store to load them. The composable
 * reads the store's state each time it changes and picks what to show from the state of the
 * activity list. A LaunchedEffect sends LoadActivities with the requested count, and the store
 * handles the loading.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.healthjourney.experience.presentation.history.state.StandaloneActivitiesState
import life.league.healthjourney.experience.presentation.history.state.rememberStandaloneActivitiesListStore

@Composable
internal fun StandaloneActivitiesListView(
    modifier: Modifier = Modifier,
    store: Store<StandaloneActivitiesState, StandaloneActivitiesAction> = rememberStandaloneActivitiesListStore(),
    loadingContent: @Composable () -> Unit = {},
    numOfActivities: Int? = null,
    content: @Composable (List<HealthActivityUiModel>) -> Unit
) {

    // collectAsState recomposes this view on every new state the store emits.
    val state = store.state.collectAsState().value
    val standaloneActivities = state.standaloneActivities

    Box(
        modifier = modifier
    ) {
        // Only Loaded and Loading show anything; Failed and Uninitialized leave the Box empty.
        when (standaloneActivities) {
            is Loaded -> {
                content(standaloneActivities.data)
            }
            is Loading -> {
                loadingContent()
            }
            is Failed -> {}
            is Uninitialized -> {}
        }
    }

    // Keyed on store and numOfActivities, so a load is sent on first composition and again
    // whenever either value changes, not on every recomposition.
    LaunchedEffect(store, numOfActivities) {
        store.dispatch(StandaloneActivitiesAction.LoadActivities(numOfActivities))
    }
}
