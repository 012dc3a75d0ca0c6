/*
 * Shows the final onboarding screen and reports which of its two exits the user chose. Button taps
 * go to AllSetViewModel, which emits a NavigateTo on shouldNavigateNext. While the view is
 * STARTED, the fragment maps that value to one of two result keys. It then sets that key on the
 * previous back stack entry and pops itself. The screen load is tracked on each start.
 */
package life.league.albertahealth.features.foundation.allset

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
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class AllSetFragment : Hilt_AllSetFragment() {

    private val viewModel: AllSetViewModel by viewModels()

    @Inject
    lateinit var analytics: OnboardingAnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission sets a result and pops this screen.
                viewModel.shouldNavigateNext.collect { navigateTo -> onNavigateNext(navigateTo) }
            }
        }
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AllSetScreen(
                    onExploreButtonClicked = viewModel::onNavigateToHome,
                    onNavigateToServices = viewModel::onNavigateToServices,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, so returning to this screen logs it again.
        analytics.trackAllSetScreenLoaded()
    }

    private fun onNavigateNext(navigateTo: NavigateTo) {
        // The onboarding router reads which key was set to pick home or services.
        val key = when (navigateTo) {
            NavigateTo.Home -> KEY_RESULT_GOTO_HOME
            NavigateTo.Services -> KEY_RESULT_GOTO_SERVICES
        }
        // With no NavController, the choice is dropped and the screen stays.
        findNavControllerSafely()?.submitResult(key)
    }

    /**
     * The two keys must differ, because the listener below tells home from services by which key
     * holds a value.
     */
    companion object {
        const val KEY_RESULT_GOTO_HOME = "key_result_all_set_goto_home"
        const val KEY_RESULT_GOTO_SERVICES = "key_result_all_set_goto_services"
    }
}
