/*
 * Shows the SSO confirmation screen in a dialog, taking the alert to display from its navigation
 * arguments and passing two click handlers into the composable. Continue gives the nav controller
 * to the view model and then closes the dialog, while cancel only closes it.
 */
package life.league.albertahealth.features.modals.mychart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class SSOConfirmationDialog : Hilt_SSOConfirmationDialog() {
    private val viewModel: SSOConfirmationViewModel by viewModels()
    private val args: SSOConfirmationDialogArgs by navArgs()

    private fun onContinueClick() {
        // If no nav controller is found, the view model is not called, but the dialog is still
        // dismissed.
        findNavControllerSafely()?.also { viewModel.onContinueClick(it) }
        dismiss()
    }

    private fun onCancel() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The screen is rebuilt from the current args, so the same alert shows again whenever the
        // view is recreated.
        setGenesisContent {
            SSOConfirmationScreen(
                onContinueClick = ::onContinueClick,
                onCancelClick = ::onCancel,
                reloginAlert = args.reloginAlert,
            )
        }
    }
}
