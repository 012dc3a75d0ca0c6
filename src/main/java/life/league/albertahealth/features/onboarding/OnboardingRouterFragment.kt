/*
 * Shows the onboarding router screen as Compose content and hands the fragment, its NavController
 * and its Hilt-provided view model to a controller that observes the fragment's lifecycle.
 */
package life.league.albertahealth.features.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class OnboardingRouterFragment : Hilt_OnboardingRouterFragment() {

    private val viewModel: OnboardingRouterViewModel by viewModels()

    private val controller: OnboardingRouterFragmentController by lazy {
        OnboardingRouterFragmentController(this, findNavController(), viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access builds the lazy controller, after super.onCreate so findNavController has
        // an attached fragment; observing from onCreate lets the controller receive the following
        // lifecycle events.
        lifecycle.addObserver(controller)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent { invokeOnboardingRouterContent() }
        }
    }
}
