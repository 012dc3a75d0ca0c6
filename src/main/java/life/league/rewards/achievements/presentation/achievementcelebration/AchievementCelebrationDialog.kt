/*
 * Shows a full-screen Compose dialog that celebrates a list of achievements. newInstance puts the
 * list into the fragment arguments, and onCreate reads it back and logs the views. When the
 * content renders, the list is wrapped in AchievementCelebrationState. Both navigation callbacks
 * only dismiss the dialog, and the nav controller is passed through to the view unchanged.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.R
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementCelebrationViewed

class AchievementCelebrationDialog : DialogFragment() {

    /**
     * The tracker comes from achievementsComponent when the fragment is constructed. It is used
     * for the view events in onCreate and is also handed to the view.
     */
    private val analyticsTracker = achievementsComponent.provideAnalyticsTracker()
    private var achievements: List<AchievementDetail>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created, which
        // lets the full-screen theme apply.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
        // Sends one viewed event per achievement on first creation only; with no list in the
        // arguments nothing is tracked.
        achievements = arguments?.getParcelableArrayList(ACHIEVEMENTS)
        if (savedInstanceState == null) achievements?.forEach {
            analyticsTracker.trackAchievementCelebrationViewed(it.id, it.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent { renderContent() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The theme alone does not stretch the window. Setting the layout in onStart, once the
        // dialog window exists, makes it fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val ACHIEVEMENTS = "achievements"

        /**
         * The list is copied into an ArrayList because that is the type putParcelableArrayList
         * accepts.
         */
        fun newInstance(achievements: List<AchievementDetail>): AchievementCelebrationDialog {
            return AchievementCelebrationDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ACHIEVEMENTS, ArrayList(achievements))
                }
            }
        }
    }

    @Composable
    private fun renderContent() {
        // Without an achievement list the composable returns early and nothing is drawn.
        val data = achievements?.let { AchievementCelebrationState(it) } ?: return
        val navController = findNavControllerSafely()

        AchievementCelebrationView(
            state = data,
            analyticsTracker = analyticsTracker,
            onNavigateToLeagueCalendar = ::dismiss,
            onNavigateToSchedule = ::dismiss,
            navController = navController,
        )
    }
}
