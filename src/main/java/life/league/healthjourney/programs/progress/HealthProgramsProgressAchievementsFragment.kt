/*
 * Shows the user's programs and challenges in progress as a Compose screen. The view model
 * supplies two flags that are collected as state, so the screen recomposes when either one
 * changes. The programsAndChallenges value is handed to ProgressScreen as is. Each onResume asks
 * the view model to load the data again.
 */
package life.league.healthjourney.programs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.programs.Programs
import life.league.healthjourney.programs.di.programsViewModel

/**
 * The user's programs and challenges in progress, with the enrollment or limit banner below them.
 */
class HealthProgramsProgressAchievementsFragment : Fragment() {

    private val viewModel: HealthProgramsProgressViewModel by programsViewModel()
    /**
     * This is read from the shared component when the fragment is constructed, so that component
     * must be set up before any instance is created.
     */
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The content lambda only reads state; loading starts from onResume, not from here.
        setGenesisContent {
            val isAchievementsEnabled by viewModel.isAchievementsEnabled.collectAsState()
            val isJourneyManager by viewModel.isJourneyManager.collectAsState()
            ProgressScreen(
                programsAndChallenges = viewModel.programsAndChallenges,
                navController = findNavControllerSafely(),
                analyticsTracker = analyticsTracker,
                isEnabled = isAchievementsEnabled,
                isJourneyManager = isJourneyManager,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a program added or left elsewhere shows here at once.
        viewModel.getHealthProgramsAndChallenges()
    }
}
