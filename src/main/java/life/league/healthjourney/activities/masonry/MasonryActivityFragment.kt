/*
 * Hosts the Masonry activity screen in a fragment: it reads activityId from the navigation
 * arguments and renders ActivityScreen inside a ComposeView with Genesis theming.
 */
package life.league.healthjourney.activities.masonry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.genesis.core.theme.extension.setGenesisContent

class MasonryActivityFragment : Fragment() {
  /**
   * navArgs parses lazily through MasonryActivityFragmentArgs.fromBundle, so a missing activityId
   * throws only when args is first read in onCreateView.
   */
  private val args: MasonryActivityFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setGenesisContent {
      ActivityScreen(activityId = args.activityId)
    }
  }
}
