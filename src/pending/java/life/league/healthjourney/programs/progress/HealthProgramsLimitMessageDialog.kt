package life.league.healthjourney.programs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import hd.j
import he.h_2
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.programs.Programs

class HealthProgramsLimitMessageDialog :
    h_2() {

    /**
     * The factory runs lazily on first access, after analyticsTracker is assigned, so declaring it
     * below is fine.
     */
    private val viewModel: HealthProgramsLimitDialogViewModel by viewModels {
        HealthProgramsLimitDialogViewModel.getFactory(analyticsTracker)
    }

    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    override fun onStart() {
        super.onStart()
        // onStart fires each time the dialog becomes visible again, so this may be reported more
        // than once per instance.
        viewModel.onViewShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            renderContent()
        }
        return view
    }

    @Composable
    private fun renderContent() {
        val state by viewModel.state.j()
        ProgramLimitDialog(
            state.title,
            state.description,
            { closeDialog() }
        )
    }

    private fun closeDialog() {
        // Reported before navigating, so the close is recorded even when no nav controller is
        // found and the navigation call is skipped.
        viewModel.onCloseClick()
        findNavControllerSafely()?.t()
    }
}
