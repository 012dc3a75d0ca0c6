/*
 * Hosts the preferred-name editing screen as a Compose view backed by EditPreferredNameViewModel.
 * The view model's state flows into EditPreferredNameScreen, and UI events flow back through
 * onEvent. When the view model emits an updated name, the fragment hands it to the navigation
 * controller as a result under KEY_RESULT. The system back press and the screen's back button both
 * end in navigateBack.
 */
package life.league.albertahealth.features.profile.editpreferredname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class EditPreferredNameFragment : Hilt_EditPreferredNameFragment() {

    internal val viewModel: EditPreferredNameViewModel by viewModels()

    /**
     * Enabled from construction, so while it is registered every back press goes to navigateBack
     * instead of the activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    internal fun navigateBack() {
        // Does nothing when no navigation controller is found, because the safe lookup can return
        // null.
        findNavControllerSafely()?.navigateUp()
    }

    private fun setUpListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched from the view lifecycle scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted name is put into a bundle keyed by KEY_RESULT, the same key it is
                // submitted under. Collection is cancelled when the lifecycle drops below STARTED
                // and starts again when it returns.
                viewModel.onPreferredNameUpdated
                    .onEach { updatedName ->
                        findNavControllerSafely()?.submitResult(KEY_RESULT, bundleOf(KEY_RESULT to updatedName), false)
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setUpListeners()
        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val state by viewModel.state.collectAsState()
                EditPreferredNameScreen(
                    state = state,
                    onEvent = viewModel::onEvent,
                    onBackButtonClicked = ::navigateBack,
                )
            }
        }
    }

    companion object {
        const val KEY_RESULT = "key_result_edit_preferred_name_fragment"
    }
}
