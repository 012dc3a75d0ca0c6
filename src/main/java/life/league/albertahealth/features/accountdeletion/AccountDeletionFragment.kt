/*
 * Hosts the account deletion screen in a Compose view and passes it the view model's current
 * state. Delete and retry events go to the view model's onEvent. Sign-out and back are handled in
 * this fragment, through the injected session helper and through navigation.
 */
package life.league.albertahealth.features.accountdeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class AccountDeletionFragment : Hilt_AccountDeletionFragment() {

    @Inject
    lateinit var sessionUtils: SessionUtils

    private val viewModel: AccountDeletionViewModel by viewModels()

    private fun navigateBack() {
        // When the lookup returns null, the ?. call skips navigation, so the back action does
        // nothing.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onSignOutButtonClicked() {
        sessionUtils.signOut(requireContext(), SignOutReason.UserLogOut)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // collectAsState recomposes the screen on each new state the view model emits.
                val state by viewModel.state.collectAsState()
                AccountDeletionScreen(
                    state = state,
                    onEvent = viewModel::onEvent,
                    onSignOutButtonClicked = ::onSignOutButtonClicked,
                    onBackButtonClicked = ::navigateBack
                )
            }
        }
    }
}
