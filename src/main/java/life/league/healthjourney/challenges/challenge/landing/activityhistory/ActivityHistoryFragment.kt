/*
 * Shows the activity history screen inside a fragment. navArgs lazily reads the destination's
 * arguments, the activity type string is mapped through ChallengesActivityType.from, and both
 * values go to ActivityHistoryScreen together with the nav controller.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreen

class ActivityHistoryFragment : Fragment() {

    /**
     * Resolved from the fragment's arguments on first access, so a missing or null key surfaces as
     * an IllegalArgumentException from fromBundle.
     */
    private val args by navArgs<ActivityHistoryFragmentArgs>()

    @Composable
    private fun composeContent() {
        ActivityHistoryScreen(
            findNavControllerSafely(),
            args.userHealthCampaignId,
            ChallengesActivityType.from(args.activityType),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run {
        // The args are only read when composeContent runs during composition, not while the view
        // is being built.
        ComposeView(this).apply {
            setGenesisContent { composeContent() }
        }
    }
}
