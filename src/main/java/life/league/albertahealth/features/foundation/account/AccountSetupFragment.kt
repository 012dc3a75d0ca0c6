/*
 * Shows the account setup screen in Compose and connects it to AccountSetupViewModel. Screen
 * callbacks become UserAction calls on the view model, and its state flows back into the
 * composable. While the view is STARTED, the fragment collects one-off UI events from the view
 * model. Picking an avatar opens the photo editor, and the editor's result comes back to
 * handlePhotoUpdateResult through PhotoUpdateResultListener. On SubmitAccountSetupResult, the
 * fragment writes KEY_RESULT to the entry below it and pops itself.
 */
package life.league.albertahealth.features.foundation.account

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
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.profile.profile.PhotoUpdateResultListener
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class AccountSetupFragment : Hilt_AccountSetupFragment() {

    /**
     * Scoped to the fragment rather than its view, so the screen state outlives view recreation
     * and configuration changes.
     */
    private val viewModel: AccountSetupViewModel by viewModels()

    @Inject
    lateinit var analytics: OnboardingAnalyticsTracker

    /**
     * The observer and the collector are tied to viewLifecycleOwner, so they are dropped with the
     * view and registered again each time the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The photo editor hands its result back through the back stack entry of this screen.
        viewLifecycleOwner.lifecycle.addObserver(
            PhotoUpdateResultListener(
                fragment = this,
                onEvent = viewModel::handlePhotoUpdateResult
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only between start and stop, so events are acted on and navigation
            // is attempted only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { event -> onUIEvent(event) }
            }
        }
        // No layout is inflated, so inflater and container go unused.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Each new state value recomposes AccountSetupScreen.
                val state by viewModel.state.collectAsState()

                // The avatar pick is handled here rather than by the view model because it needs
                // the NavController.
                AccountSetupScreen(
                    state = state,
                    onContinueClicked = {
                        viewModel.onUserAction(AccountSetupViewModel.UserAction.OnContinueClicked)
                    },
                    onUserAvatarPickedUri = ::onUserAvatarPicked,
                    onPreferredNameValueChange = {
                        viewModel.onUserAction(AccountSetupViewModel.UserAction.OnPreferredNameChange(it))
                    },
                    onDismissErrorDialogClicked = {
                        viewModel.onUserAction(AccountSetupViewModel.UserAction.OnDismissErrorDialogClicked)
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the photo editor, so one visit can log
        // the load more than once.
        analytics.trackProfileScreenLoaded()
    }

    private fun onUserAvatarPicked(uri: Uri) {
        analytics.trackChangeAvatarClicked()
        // If no NavController is found, nothing happens, but the avatar click has already been
        // tracked.
        findNavControllerSafely()?.navigateSafely(
            AccountSetupFragmentDirections.actionAccountSetupToEditPhoto(photoUri = uri)
        )
    }

    private fun onUIEvent(uiEvent: AccountSetupViewModel.UIEvent) {
        when (uiEvent) {
            // Sends an empty Bundle under KEY_RESULT and pops this screen, since popBackStack
            // defaults to true.
            AccountSetupViewModel.UIEvent.SubmitAccountSetupResult ->
                findNavControllerSafely()?.submitResult(KEY_RESULT)
        }
    }

    companion object {
        /**
         * The onboarding router listens for this key to leave account setup.
         */
        const val KEY_RESULT = "key_result_account_setup_fragment"
    }
}
