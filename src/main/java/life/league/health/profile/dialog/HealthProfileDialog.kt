/*
 * A bottom-sheet dialog fragment whose whole UI is Compose content driven by the view model's
 * health profile state flow. Loading is triggered separately in onStart, using the popup
 * navigation argument, so the content shows whatever state the flow holds until then. Dismissal
 * comes from the content's close action calling back into the fragment.
 */
package life.league.health.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.init.assessmentsViewModel

class HealthProfileDialog : BaseBottomSheetDialogFragment() {
    private val viewModel: HealthProfileDialogViewModel by assessmentsViewModel()
    private val args: HealthProfileDialogArgs by navArgs()

    override fun getTheme(): Int = R.style.Genesis_Dialog_BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen during
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme(selector = { Color.Transparent }) {
                    HealthProfileDialogContent(
                        stateFlow = viewModel.healthProfileState,
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the profile is requested again each time the sheet becomes
        // visible, for example after returning from the background.
        viewModel.loadHealthProfile(args.popup)
    }
}
