/*
 * Renders health activities from a store's state. The composable observes the store's state flow
 * and chooses what to show from the healthActivities value: the caller's content, the loading
 * content, or nothing. Separately, it asks the store to load activities for the given statuses and
 * optional count. All output sits inside a Box that carries the caller's modifier.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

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
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction.LoadActivities
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore

@Composable
fun HealthActivitiesListView(
    statuses: List<HealthActivity.Status>,
    modifier: Modifier = Modifier,
    store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore(),
    loadingContent: @Composable () -> Unit = {},
    numOfActivities: Int? = null,
    content: @Composable (HealthActivities) -> Unit
) {

    // collectAsState recomposes this view each time the store emits a new state, so the when below
    // reads the latest healthActivities value.
    val state = store.state.collectAsState().value
    Box(modifier = modifier) {
        // Only Loaded and Loading produce output. Failed and Uninitialized leave the Box empty,
        // and since loadingContent defaults to nothing, callers may see an empty Box until data
        // loads.
        when (val healthActivities = state.healthActivities) {
            is Loaded -> content.invoke(healthActivities.data)
            is Loading -> loadingContent()
            is Failed -> {
            }
            is Uninitialized -> {

            }
        }
    }

    // Reload whenever the store, the requested statuses or the limit change
    LaunchedEffect(store, statuses, numOfActivities) {
        // The dispatch also fires on first composition, not only when a key changes. A changed key
        // cancels the previous effect run before this one starts, and a null numOfActivities is
        // passed to LoadActivities as is.
        store.dispatch(LoadActivities(statuses, numOfActivities))
    }
}
