/*
 * Hosts the self-enrolled campaigns screen in a fragment by returning a ComposeView whose
 * Genesis-themed content renders that screen. The UI services and use case module both come from
 * CareLibrary.component. The nav controller may be null and is passed down as it is.
 */
package life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.carelibrary.CareLibrary

class CareLibrarySelfEnrolledCampaignsFragment : Fragment() {

    /**
     * Builds a fresh ComposeView in code rather than inflating a layout, so inflater and container
     * go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Resolved once, outside of composition
        val navHostController = findNavControllerSafely()
        setGenesisContent {
            CareLibrarySelfEnrolledCampaignsScreen(
                leagueUiServices = CareLibrary.component.uiServices,
                navHostController = navHostController,
                careLibraryUseCaseModule = CareLibrary.component.useCaseModule,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
