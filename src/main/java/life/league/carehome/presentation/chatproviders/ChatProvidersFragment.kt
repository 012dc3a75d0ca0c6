/*
 * Wraps a Compose chat-providers screen in a fragment, with the view model built by the care-home
 * component's factory. The screen redraws from the view model's state and calls back into the
 * fragment for retry, back, provider taps and history taps. Each tap first records an analytics
 * event by assigning it to viewModel.input.analyticEvent, then opens a deeplink through the host
 * activity using this fragment's nav controller.
 */
package life.league.carehome.presentation.chatproviders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.ChatProvidersEvents
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.chat.contract.ChatPaths
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent

class ChatProvidersFragment : Fragment() {

    /**
     * The factory is only read when viewModel is first accessed, so CareHomePage.component must be
     * ready by then.
     */
    private val viewModel: ChatProvidersViewModel by viewModels { provideViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Each new state from the view model redraws the screen.
                val state by viewModel.state.collectAsState()

                ChatProvidersScreen(
                    state = state,
                    onRetryClick = this@ChatProvidersFragment::refreshProviders,
                    onNavigationClick = this@ChatProvidersFragment::navigateBack,
                    onProviderClick = this@ChatProvidersFragment::onProviderClick,
                    onChatHistoryClick = this@ChatProvidersFragment::openChatHistory
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the view event is recorded every time the fragment comes
        // back to the foreground, not just on creation.
        viewModel.input.analyticEvent = ChatProvidersEvents.ViewLoaded
    }

    private fun refreshProviders() {
        viewModel.refresh()
    }

    private fun openChatHistory() {
        // The click is tracked before the deeplink opens.
        viewModel.input.analyticEvent = ChatProvidersEvents.TrackChatHistoryClick
        // When the fragment is not attached, activity is null and nothing opens.
        activity?.navigateToDeeplink(
            ChatPaths.ChatHistory.construct(),
            true,
            false,
            navController = this@ChatProvidersFragment.findNavControllerSafely()
        )
    }

    private fun navigateBack() {
        // If no nav controller is found, nothing happens.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onProviderClick(provider: ProviderUIModel) {
        // The whole provider model is passed to the tracking event.
        viewModel.input.analyticEvent = ChatProvidersEvents.TrackChatProviderClick(provider)
        activity?.navigateToDeeplink(
            provider.deeplinkUrl,
            true,
            false,
            navController = this@ChatProvidersFragment.findNavControllerSafely(),
        )
    }

    private fun provideViewModelFactory() = CareHomePage.component.viewModelFactory
}
