/*
 * Hosts the outcome suggestions screen in a ComposeView and routes its callbacks. onCreate asks
 * the view model for outcomes of the moduleId nav argument, and OutcomesScreen renders from that
 * view model. Each callback logs an analytics event, then either pops the back stack, opens a
 * deeplink or requests outcomes again.
 */
package life.league.health.outcomes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.outcomes.analytics.ResourceCLickDataModel
import life.league.health.outcomes.analytics.trackClose
import life.league.health.outcomes.analytics.trackCloseErrorScreen
import life.league.health.outcomes.analytics.trackOutcomeSelection
import life.league.health.outcomes.analytics.trackReloadErrorScreen
import life.league.health.outcomes.analytics.trackViewAllSuggestions

class OutcomeSuggestionsFragment : Fragment() {

    val viewModel: OutcomesSuggestionsViewModel by assessmentsViewModel()
    val args: OutcomeSuggestionsFragmentArgs by navArgs()

    private val analytics: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    /**
     * Built lazily from the activityId and campaignId arguments, and read only when an item click
     * is tracked.
     */
    val resource: ResourceIdentity by lazy {
        ResourceIdentity.getResourceIdentity(args.activityId, args.campaignId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending this in onCreate rather than onCreateView makes the request once per fragment
        // creation, not every time the view is rebuilt.
        viewModel.handleInput(OutcomeInput.GetOutcomes(args.moduleId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                OutcomesScreen(
                    viewModel = viewModel,
                    moduleId = args.moduleId,
                    itemClick = ::handleItemCLick,
                    onReloadErrorScreen = ::onReloadErrorScreen,
                    onCloseErrorScreen = ::onCloseErrorScreen,
                    onPrimaryButtonClick = ::onPrimaryButtonClick,
                    onSecondaryButtonClick = ::onSecondaryButtonClick,
                    onCloseClick = ::onOutcomesNavigationClicked
                )
            }
        }
    }

    /**
     * Used by both the navigation close and the secondary button. The item count is logged before
     * popping, and if no nav controller is found nothing is popped.
     */
    private fun closeOutcomes(noOfItems: Int) {
        analytics.trackClose(noOfItems)
        findNavControllerSafely()?.popBackStack()
    }

    private fun openDeeplink(url: String) {
        // If the fragment has no activity, the call does nothing and no navigation happens.
        activity?.navigateToDeeplink(
            url,
            true,
            false,
            navController = findNavControllerSafely()
        )
    }

    private fun onOutcomesNavigationClicked(noOfItems: Int) {
        closeOutcomes(noOfItems)
    }

    private fun onPrimaryButtonClick(noOfItems: Int, deeplink: String) {
        analytics.trackViewAllSuggestions(noOfItems)
        openDeeplink(deeplink)
    }

    private fun onSecondaryButtonClick(noOfItems: Int) {
        closeOutcomes(noOfItems)
    }

    /**
     * Logs the selection together with the resource identity, then opens that item's own url.
     */
    private fun handleItemCLick(resourceClickModel: ResourceCLickDataModel) {
        analytics.trackOutcomeSelection(
            resourceCLickDataModel = resourceClickModel,
            resource = resource
        )
        openDeeplink(resourceClickModel.url)
    }

    /**
     * Uses the moduleId handed back by the screen, and sends the request before logging the
     * reload.
     */
    private fun onReloadErrorScreen(moduleId: String) {
        viewModel.handleInput(OutcomeInput.GetOutcomes(moduleId))
        analytics.trackReloadErrorScreen()
    }

    /**
     * Unlike closeOutcomes, this logs an error-screen close with no item count.
     */
    private fun onCloseErrorScreen() {
        analytics.trackCloseErrorScreen()
        findNavControllerSafely()?.popBackStack()
    }
}
