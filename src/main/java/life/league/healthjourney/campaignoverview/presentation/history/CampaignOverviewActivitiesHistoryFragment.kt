/*
 * Shows a campaign's full activity history as a Compose screen, with a top bar above a
 * Masonry-driven body. The root node id comes from the all-history feature flag, and the campaign
 * id from the navigation arguments goes out as a remote parameter. When the Masonry controller is
 * ready, two actions are registered. One writes the page title into Compose state that the top bar
 * reads, and the other opens deeplinks through the navigation router.
 */
package life.league.healthjourney.campaignoverview.presentation.history

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.campaignoverview.CampaignOverview
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonrySetTitleAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.network.parameters.MasonryRemoteParameters

class CampaignOverviewActivitiesHistoryFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments bundle through fromBundle, so a missing campaignId
     * becomes an empty string.
     */
    private val args by navArgs<CampaignOverviewActivitiesHistoryFragmentArgs>()

    /**
     * Resolved from the shared CampaignOverview component on first use, which happens only when a
     * deeplink action fires.
     */
    private val navigationRouter: NavigationRouter by lazy {
        provideNavigationRouter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                renderContent()
            }
        }
    }

    @Composable
    private fun renderContent() {
        // Called again on every recomposition, because the value is not remembered.
        val rootNodeId = getRootNodeId()
        // remember keeps the title across recompositions. It stays empty until the Masonry content
        // sends a setTitle action.
        val pageTitle = remember {
            mutableStateOf("")
        }

        Column {
            GenesisTopAppBar(
                titleText = pageTitle.value,
                leftAction = { navigateBack() })
            // The campaign id is sent with the remote Masonry request under the key campaignId.
            // Actions are registered only once onControllerReady hands over the controller.
            JourneyMasonryScreen(
                configKey = rootNodeId,
                leagueUiServices = CampaignOverview.component.uiServices,
                onControllerReady = { controller ->
                    controller.actionController.registerActions(pageTitle)
                },
                parameters = MasonryRemoteParameters(parameters = hashMapOf("campaignId" to args.campaignId))
            )
        }
    }

    /**
     * The namespace and type pairs must match what the Masonry content sends, or the actions
     * are ignored.
     */
    private fun MasonryActionController.registerActions(pageTitle: MutableState<String>) {
        register(
            namespace = "journey",
            type = "setTitle",
            action = MasonrySetTitleAction({ payload ->
                pageTitle.value = payload.title
            })
        )
        // The url is parsed into a Uri and passed on with the nav controller, which may be null.
        // requireContext throws if the fragment is no longer attached when the action fires.
        register(
            namespace = "default",
            type = "DEEPLINK",
            action = MasonryDeeplinkAction(
                action = { payload ->
                    navigationRouter.navigateWithBrowserSupport(
                        Uri.parse(payload.url),
                        findNavControllerSafely(),
                        context = requireContext()
                    )
                }
            )
        )
    }

    private fun navigateBack() {
        // The safe call turns back into a no-op when no NavController is found.
        findNavControllerSafely()?.navigateUp()
    }

    private fun provideNavigationRouter(): NavigationRouter {
        return CampaignOverview.component.navigationRouter
    }

    /**
     * Goes through the component's config use case module each time, so the fragment never stores
     * the id.
     */
    private fun getRootNodeId(): String {
        return CampaignOverview.component.configUseCaseModule
            .provideFetchCampaignOverviewAllHistoryMasonryRootIdConfigUseCase().invoke()
    }
}
