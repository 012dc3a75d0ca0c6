/*
 * Hosts the profile screen as Compose content inside a fragment, rendering the view model's state
 * through ProfileScreen and sending UI events back to the view model. Navigation is driven by the
 * view model's navigationEvent flow, which is collected while the fragment is started and turned
 * into going back, delivering a result, or opening the photo or name editing screens. Photo update
 * results reach the view model through an observer bound to the view lifecycle. The settings
 * action instead opens a fixed URI through the injected NavigationRouter.
 */
package life.league.albertahealth.features.profile.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private fun setUpListeners() {
        // The observer is registered on the view lifecycle, so each new view gets its own and it
        // is dropped when that view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(
            PhotoUpdateResultListener(
                fragment = this,
                onEvent = viewModel::onEvent
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // return to STARTED; the outer scope cancels it when the view goes away.
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.onEach { navDest ->
                    when (navDest) {
                        is ProfileNavigationDestination.Back -> findNavControllerSafely()?.navigateUp()
                        is ProfileNavigationDestination.Next -> {
                            // Next does not move to a new screen; it hands a result back under
                            // KEY_RESULT. If no nav controller is found, the event is ignored.
                            findNavControllerSafely()?.submitResult(
                                key = KEY_RESULT,
                            )
                        }
                        is ProfileNavigationDestination.EditPhotoFragment -> {
                            findNavControllerSafely()?.navigateSafely(
                                ProfileFragmentDirections
                                    .actionProfileSetupFragmentToEditPhotoFragment(
                                        photoUri = navDest.uri
                                    )
                            )
                        }
                        is ProfileNavigationDestination.EditDisplayedNameFragment -> {
                            findNavControllerSafely()?.navigateSafely(
                                ProfileFragmentDirections
                                    .actionProfileSetupFragmentToEditPreferredNameFragment(
                                        currentNameInputKey = navDest.currentName
                                    )
                            )
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    internal fun onABHealthSettingsClick() {
        // findNavControllerSafely may return null, which is passed on to the router unchanged.
        navigationRouter.navigateToDeeplink(
            Uri.parse(ABHEALTH_SETTINGS),
            findNavControllerSafely()
        )
    }

    companion object {
        private const val ABHEALTH_SETTINGS = "https://account.example/ui/account/personal"
        /**
         * Public so that the screen receiving the result can listen on the same key.
         */
        const val KEY_RESULT = "key_result_profile_setup_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpListeners()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Recomposes ProfileScreen each time the view model publishes a new state.
                val state by viewModel.state.collectAsState()

                ProfileScreen(
                    state = state,
                    onABHealthSettingsClick = ::onABHealthSettingsClick,
                    onEvent = viewModel::onEvent
                )
            }
        }
    }
}
