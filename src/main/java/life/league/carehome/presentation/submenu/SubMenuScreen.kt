/*
 * Shows a quick-action sub-menu: a top app bar, an optional section header, then content picked
 * from the view model's state. The public SubMenuScreen collects viewModel.state and passes each
 * current value to the private overload. That overload shows a spinner while the state is Loading
 * or Uninitialized, the menu when it is Loaded, and an error view with retry when it has Failed.
 * ShowMenuItems picks the footer detail and hands it to MenuItems with the items and click
 * callbacks.
 */
package life.league.carehome.presentation.submenu

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.care_home.R
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.compponents.MenuItems
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun AppBar(onNavigationClick: () -> Unit) {
    CareHomeTopAppBar(
        title = stringResource(id = R.string.care_home_menu_title),
        onNavigationClick = onNavigationClick
    )
}

@Composable
private fun ShowMenuItems(
    model: QuickActionsUIModel,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit
) {

    val menuItems = model.quickActionMainPage.menuItems
    // The last menu item whose detail has footer text supplies the footer
    var menuDetailItem = QuickActionDetailUIModel("", "", "", "", "", "", "", "", emptyList())
    // Null detail items are skipped; if no detail has footer text, the all-empty placeholder is
    // passed on. For footer texts "", "A", "B", the detail with "B" wins.
    menuItems.map { it.detailItem }.forEach { detailItem ->
        detailItem?.let { if (detailItem.footerText.isNotEmpty()) menuDetailItem = it }
    }
    Column {
        MenuItems(menuItems, onMenuItemClick, onNavigationFooterClick, menuDetailItem)
    }
}

@Composable
fun SubMenuScreen(
    title: String,
    viewModel: SubMenuViewModel,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit,
    onNavigationClick: () -> Unit,
    onRetry: () -> Unit = {},
) {
    // Keying remember on viewModel reads the state source once per view model instance, and
    // collectAsState recomposes this screen whenever a new value is emitted.
    val state = remember(viewModel) { viewModel.state }.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        AppBar(onNavigationClick)

        // An empty title omits the section header entirely.
        if (title.isNotEmpty()) {
            GenesisSectionHeader(
                title = title,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )
        }
        // Resolves to the private overload, which takes a State snapshot instead of the view
        // model.
        SubMenuScreen(state.value, onRetry, onMenuItemClick, onNavigationFooterClick)
    }
}

@Composable
private fun SubMenuScreen(
    state: State<QuickActionsUIModel>,
    onRetry: () -> Unit,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (url: String?, actionText: String) -> Unit
) {
    when (state) {
        is Loading,
        is Uninitialized -> {
            LoadingSpinner()
        }
        is Loaded -> {
            // state() yields the loaded QuickActionsUIModel.
            ShowMenuItems(state(), onMenuItemClick, onNavigationFooterClick)
        }
        is Failed -> {
            // Retry goes to onRetry, which does nothing unless the caller supplies a handler.
            GenericErrorComposable(
                moduleName = "carehome",
                state = state,
                retryClicked = onRetry
            )
        }
    }
}
