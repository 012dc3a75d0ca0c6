/*
 * Shows one of two screens for the data type passed in the navigation arguments, chosen by a
 * loaded flag from the view model. onCreateView hosts Compose content, and renderContent shows a
 * progress bar while the flag loads, then either the metric details screen or the about view.
 * Actions from the about view go through small on* handlers into navigation helpers; each call
 * made through ?. on findNavControllerSafely is skipped when that returns null. Analytics events
 * are logged for the about screen view, health literacy cards and program clicks. The
 * reporting-result view model is activity-scoped, and onCreate consumes its reported date before
 * any content is composed.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.NavigationRouter
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.analytics.healthLiteracyCardClick
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAboutDataTypeScreen
import life.league.dashboard.analytics.viewHealthLiteracyContent
import life.league.dashboard.dashboardComponent
import life.league.dashboard.dashboardViewModels
import life.league.dashboard.domain.model.Program
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreen
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent

class AboutDataTypeFragment : Fragment() {

    private val args: AboutDataTypeFragmentArgs by navArgs()
    private val analyticsTracker: AnalyticsTracker by dashboardComponent.analytics
    private val viewModel: AboutDataTypeViewModel by dashboardViewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same activity
     * rather than owned by this fragment; the dashboard factory builds it.
     */
    private val reportedMetricViewModel: MetricReportingResultViewModel by activityViewModels {
        dashboardComponent.presentationModule.viewModelFactory
    }

    /**
     * A getter, not a stored field, so dashboardComponent is read again on every access.
     */
    private val navigationRouter: NavigationRouter
        get() = dashboardComponent.navigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setGenesisContent {
            renderContent()
        }
    }

    /**
     * Nothing happens if the nav controller or the devices navigator is null; otherwise the
     * connect flow gets a one-element list holding this fragment's data type.
     */
    private fun navigateToDevices() {
        findNavControllerSafely()?.let { navController ->
            dashboardComponent.provideDevicesAdapter().devicesNavigator
                ?.navigateToConnectDevice(
                    listOf(args.dataType),
                    navController
                )
        }
    }

    private fun openAllData() {
        findNavControllerSafely()?.navigateSafely(
            AboutDataTypeFragmentDirections
                .actionAboutDataTypeFragmentToAllRecordedDataFragment(args.dataType)
        )
    }

    /**
     * metricName is the display name already resolved from a string resource in renderContent,
     * while metricId is the raw data type value.
     */
    private fun openMoreOptions(metricName: String) {
        findNavControllerSafely()?.navigateSafely(
            AboutDataTypeFragmentDirections
                .actionAboutDataTypeFragmentToAboutDataMoreOptionsFragment(
                    metricId = args.dataType.value,
                    metricName = metricName
                )
        )
    }

    /**
     * The click is tracked before navigating, so the event is recorded even if the deeplink does
     * not navigate; title and index identify the carousel and the position in it.
     */
    private fun openProgram(program: Program, title: String, index: Int) {
        analyticsTracker.suggestedHealthProgramClick(
            metricType = args.dataType.value,
            carouselName = title,
            carouselIndex = index,
            healthCampaignName = program.name,
            healthCampaignId = program.programId
        )
        // If the fragment is detached, activity is null and neither deeplink navigation happens;
        // the deeplink is built from the program id.
        activity?.navigateToDeeplink(
            url = DashboardDeepLinker.DashboardPaths.HealthProgramDetails.construct(
                program.programId
            ),
            openBrowserIfUnsupported = false,
            setRootNavigation = false,
            navController = findNavControllerSafely()
        )
    }

    @Composable
    private fun renderContent() {
        // Keying remember on the flow object keeps the same collection across recompositions; a
        // different flow instance makes collection start over on the new one.
        val dynamicDashboardEnabled = remember(viewModel.isDynamicDashboardEnabled) {
            viewModel.isDynamicDashboardEnabled
        }.collectAsState()

        // Any state other than Loading or Loaded falls to the empty else branch and renders
        // nothing.
        when (val resource = dynamicDashboardEnabled.value) {
            is Loading -> GenesisCenteredIntermittentProgressBar()
            is Loaded -> {
                // The dynamic dashboard shows the metric details screen, otherwise the about view
                if (resource.data) {
                    // In this branch the about-screen analytics event and the view below are not
                    // composed.
                    MetricDetailsScreen(
                        args.dataType.value,
                        { deeplink: String -> navigateToDeeplink(deeplink) },
                        reportedMetricViewModel = reportedMetricViewModel
                    )
                } else {
                    // This runs in an effect, so it fires once when this branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(args.dataType.value) {
                        analyticsTracker.viewAboutDataTypeScreen(dataType = args.dataType.value)
                    }

                    // The display name is resolved once here and reused both as the view's title
                    // and as the metric name passed to the more-options screen.
                    val dataName = stringResource(args.dataType.getDeviceDataTypeDisplayName())

                    AboutDataTypeView(
                        viewModel = viewModel,
                        devicesDataType = args.dataType,
                        dataType = dataName,
                        onNavigateUp = ::onNavigateBack,
                        onMoreOptionsClick = { onMoreOptionsClick(dataName) },
                        onProgramClick = ::onProgramClick,
                        onViewAllDataClick = ::onAllDataClick,
                        onAppsAndDevicesClick = ::onDevicesClick,
                        trackHealthLiteracyCardClick = ::onHealthLiteracyCardClick,
                        trackHealthLiteracyContentLoaded = ::onViewHealthLiteracyContent,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Reports the raw data type value as metricType, matching the key used for program clicks.
     */
    private fun onHealthLiteracyCardClick() {
        analyticsTracker.healthLiteracyCardClick(metricType = args.dataType.value)
    }

    private fun onViewHealthLiteracyContent() {
        analyticsTracker.viewHealthLiteracyContent(devicesDataType = args.dataType)
    }

    private fun onAllDataClick() {
        openAllData()
    }

    private fun onProgramClick(program: Program, title: String, index: Int) {
        openProgram(program, title, index)
    }

    private fun onDevicesClick() {
        navigateToDevices()
    }

    /**
     * With no nav controller the back action does nothing.
     */
    private fun onNavigateBack() {
        findNavControllerSafely()?.navigateUp()
    }

    private fun onMoreOptionsClick(metricName: String) {
        openMoreOptions(metricName)
    }

    /**
     * Used by MetricDetailsScreen; the string is parsed into a Uri and routed through the shared
     * NavigationRouter.
     */
    private fun navigateToDeeplink(deeplink: String) {
        navigationRouter.navigateToDeeplink(
            uri = Uri.parse(deeplink),
            navController = findNavControllerSafely()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView builds the Compose content.
        reportedMetricViewModel.consumeReportedDate()
    }
}
