/*
 * Shows a bottom sheet whose body is a Compose menu with two entries: one opens the
 * apps-and-devices flow and the other opens unit management. Each entry looks up the fragment's
 * NavController at click time and does nothing if none is found. Units go through an action from
 * InsightsMoreOptionsFragmentDirections. Devices are handed to the navigator exposed by the
 * dashboard component's devices adapter. Cancel dismisses the sheet.
 */
package life.league.dashboard.presentation.insights.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.core.theme.extension.setGenesisContent

class InsightsMoreOptionsFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                MoreOptionsView(
                    onCancelClick = ::dismiss,
                    titleText = stringResource(R.string.dashboard_more_options_title),
                    moreOptionsItems = listOf(
                        MoreOptionsItem(
                            name = stringResource(R.string.dashboard_more_options_view_apps_and_devices),
                            onClick = ::navigateToDevices
                        ),
                        MoreOptionsItem(
                            name = stringResource(R.string.dashboard_more_options_manage_units),
                            onClick = ::navigateToUnits
                        )
                    )
                )
            }
        }
    }

    private fun navigateToUnits() {
        // The safe call skips navigation when no NavController can be found for this sheet.
        findNavControllerSafely()?.navigateSafely(
            InsightsMoreOptionsFragmentDirections
                .actionDashboardMainFragmentToManageUnitFragment()
        )
    }

    private fun navigateToDevices() {
        val currentController = findNavControllerSafely()
        // Both the controller and devicesNavigator may be null, and in either case the tap does
        // nothing; an empty list is passed as the first argument to navigateToConnectDevice.
        if (currentController != null)
            dashboardComponent.provideDevicesAdapter()
                .devicesNavigator
                ?.navigateToConnectDevice(emptyList(), currentController)
    }
}
