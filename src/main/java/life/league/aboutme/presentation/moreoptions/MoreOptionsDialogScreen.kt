/*
 * Renders a menu dialog from the store's state and triggers the store's initial data load. The
 * menu starts with whatever items the state holds and recomposes as the store publishes new
 * states.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import life.league.aboutme.R
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.menu.MoreOptionsView

@Composable
fun MoreOptionsDialogScreen(
    store: Store<MoreOptionsState, AboutMeMoreOptionsAction>,
    onCancelClick: () -> Unit
) {
    // Collecting as state makes each new store state recompose the menu.
    val state = store.state.collectAsState()

    MoreOptionsView(
        onCancelClick,
        stringResource(R.string.about_me_more_options_title),
        state.value.moreOptionsItems
    )

    // Constant key: the initial load is dispatched once per composition
    LaunchedEffect(key1 = "dispatched events") {
        store.dispatch(AboutMeMoreOptionsAction.LoadInitialData)
    }
}
