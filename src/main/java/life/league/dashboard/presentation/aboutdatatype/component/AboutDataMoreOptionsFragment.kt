/*
 * Shows a bottom sheet of extra actions for one metric, built with Compose inside onCreateView.
 * The metric id, name and hasMlsData flag arrive through navigation arguments. Each option first
 * logs an analytics event carrying the metric id, then navigates to either the all-recorded-data
 * screen or the data-sources screen, passing the arguments on. Cancel only dismisses the sheet.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.dashboard.R
import life.league.dashboard.analytics.clicksViewAllDataFromMoreOptions
import life.league.dashboard.analytics.clicksViewDataSourcesFromMoreOptions
import life.league.dashboard.dashboardComponent
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.core.theme.extension.setGenesisContent

class AboutDataMoreOptionsFragment : BottomSheetDialogFragment() {
    /**
     * Taken from the dashboard component when the fragment instance is constructed, before any
     * view exists.
     */
    private val analyticsTracker: AnalyticsTracker =
        dashboardComponent.analytics.value
    /**
     * Read lazily from the fragment's arguments on first access, so it must not be touched before
     * those arguments are set.
     */
    private val args: AboutDataMoreOptionsFragmentArgs by navArgs()

    /**
     * The metric id also serves as the data-type key. An id that getDevicesDataTypeFromString does
     * not recognise becomes NOT_SUPPORTED, while the raw id is still passed along. If no
     * NavController can be found, nothing happens.
     */
    private fun navigateToAllData() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataMoreOptionsFragmentDirections.actionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(
                dataType = getDevicesDataTypeFromString(args.metricId) ?: DevicesDataType.NOT_SUPPORTED,
                metricId = args.metricId
            )
        )
    }

    /**
     * Unlike the all-data route, this one also forwards the metric name exactly as received and
     * the hasMlsData flag.
     */
    private fun navigateToDataSources() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataMoreOptionsFragmentDirections
                .actionAboutDataMoreOptionsFragmentToDataSourcesFragment(
                    dataType = getDevicesDataTypeFromString(args.metricId) ?: DevicesDataType.NOT_SUPPORTED,
                    metricId = args.metricId,
                    metricName = args.metricName,
                    hasMlsData = args.hasMlsData
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                val title = stringResource(R.string.dashboard_more_options_title)
                // The name is decoded only for display, so that Heart%20Rate, for example, appears
                // as Heart Rate in the first option's label. An empty string is used if decoding
                // yields null.
                val metricName = Uri.decode(args.metricName) ?: ""

                val options = listOf(
                    MoreOptionsItem(
                        name = stringResource(
                            R.string.dashboard_more_options_view_all_data,
                            metricName
                        ),
                        onClick = {
                            analyticsTracker.clicksViewAllDataFromMoreOptions(args.metricId)
                            navigateToAllData()
                        }
                    ),
                    MoreOptionsItem(
                        name = stringResource(R.string.dashboard_more_options_view_data_sources),
                        onClick = {
                            analyticsTracker.clicksViewDataSourcesFromMoreOptions(args.metricId)
                            navigateToDataSources()
                        }
                    )
                )

                // The item list and title are recomputed whenever this content recomposes, and
                // both click handlers read args at click time.
                MoreOptionsView(
                    onCancelClick = {
                        dismiss()
                    },
                    titleText = title,
                    moreOptionsItems = options
                )
            }
        }
}
