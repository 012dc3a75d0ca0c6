/*
 * Shows a Compose screen that asks the user to turn on biometric sign-in and passes both button
 * clicks straight to the view model. The view model answers with one-off events, which the
 * fragment collects only while its view is started and turns into a submitResult call carrying
 * KEY_RESULT.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class BiometricsPromptFragment : Hilt_BiometricsPromptFragment() {

    private val viewModel: BiometricsPromptViewModel by viewModels()

    @Inject
    lateinit var analytics: OnboardingAnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return,
            // while events sent in between stay buffered in the view model's channel.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collectLatest { event -> onUIEvent(event) }
            }
        }
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                BiometricPromptScreen(
                    onAllowClick = viewModel::onAllowClick,
                    onNotNowClicked = viewModel::onNotNowClick,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the background logs the screen load again.
        analytics.trackBiometricsScreenLoaded()
    }

    private fun onUIEvent(uiEvent: BiometricsPromptViewModel.UIEvent) {
        when (uiEvent) {
            // If no navigation controller is found, the result is skipped and the screen stays
            // where it is.
            BiometricsPromptViewModel.UIEvent.OnSubmitResult -> findNavControllerSafely()?.submitResult(KEY_RESULT)
        }
    }

    companion object {
        const val KEY_RESULT = "key_result_biometrics_prompt"
    }
}
