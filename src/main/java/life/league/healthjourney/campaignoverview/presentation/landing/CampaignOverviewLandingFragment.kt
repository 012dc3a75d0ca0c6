/*
 * Shows a campaign overview screen as Compose content: a top app bar above a masonry screen whose
 * layout comes from a configured root id. The campaign id from the navigation arguments goes to
 * the masonry screen as a remote parameter. Once the masonry controller is ready, two actions are
 * registered on it. One copies a payload title into local Compose state that the app bar reads.
 * The other sends a payload URL to the campaign overview navigation router.
 */
package life.league.healthjourney.campaignoverview.presentation.landing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.campaignoverview.CampaignOverview
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonrySetTitleAction
import life.league.masonry.network.parameters.MasonryRemoteParameters

internal class CampaignOverviewLandingFragment : Fragment() {

    /**
     * Lazy, so the shared component is only read for the router when a deeplink action first runs.
     */
    private val navigationRouter by lazy {
        CampaignOverview.component.navigationRouter
    }

    /**
     * Filled from the fragment's arguments bundle through fromBundle, so a missing campaignId
     * arrives as an empty string.
     */
    private val args by navArgs<CampaignOverviewLandingFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Not wrapped in remember, so the use case is invoked again whenever this content
                // lambda recomposes.
                val rootId =
                    CampaignOverview.component.configUseCaseModule.provideFetchCampaignOverviewMasonryRootIdConfigUseCase()
                        .invoke()
                // Title is filled in by the masonry "setTitle" action
                var title by remember { mutableStateOf("") }
                Column {
                    // The back action uses a safe call, so nothing happens when no nav controller
                    // can be found.
                    GenesisTopAppBar(
                        titleText = title,
                        leftAction = {
                            findNavControllerSafely()?.navigateUp()
                        }
                    )
                    // The "journey"/"setTitle" handler writes to the title state, which recomposes
                    // the app bar with the new text. The "default"/"DEEPLINK" handler parses the
                    // payload URL and passes it, the nav controller (possibly null) and the
                    // fragment context to the router. It calls requireContext, so it fails if it
                    // runs while the fragment is detached.
                    JourneyMasonryScreen(
                        configKey = rootId,
                        leagueUiServices = CampaignOverview.component.uiServices,
                        onControllerReady = { controller ->
                            val actionController = controller.actionController
                            actionController.register("journey", "setTitle", MasonrySetTitleAction { payload ->
                                title = payload.title
                            })
                            actionController.register("default", "DEEPLINK", MasonryDeeplinkAction { payload ->
                                navigationRouter.navigateWithBrowserSupport(
                                    Uri.parse(payload.url),
                                    findNavControllerSafely(),
                                    context = requireContext()
                                )
                            })
                        },
                        parameters = MasonryRemoteParameters(
                            hashMapOf("campaignId" to args.campaignId)
                        )
                    )
                }
            }
        }
    }
}
