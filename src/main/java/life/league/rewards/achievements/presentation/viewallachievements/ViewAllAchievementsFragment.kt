/*
 * Builds the achievements screen as a fragment whose view is a Compose hierarchy: a full-screen
 * column with a top app bar above the achievement list content. One analytics tracker is taken
 * from the achievements component. It logs the screen-load event here and is handed, together with
 * the fragment's navigation controller, to ViewAllAchievementsContent.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.commons.compose.animations.backgroundColor
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.core.extension.findNavControllerSafely
import life.league.rewards.achievements.R
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementsScreenLoaded

@Suppress("MagicNumber")
public class ViewAllAchievementsFragment : Fragment() {

    /**
     * This is a property initializer, so it runs when the fragment is constructed, and
     * achievementsComponent must already be usable at that point.
     */
    private val analyticsTracker = achievementsComponent.provideAnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every onCreateView call, so the load event is logged again each time the
        // view is recreated, such as on return from the back stack.
        analyticsTracker.trackAchievementsScreenLoaded()
        // requireContext() throws if the fragment is detached, but onCreateView is only called
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GenesisTheme.backgroundColor()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The back arrow defers to the hosting activity's back handling, and the safe
                    // call makes it do nothing when there is no activity. Zero elevation keeps the
                    // bar flat against the page.
                    GenesisTopAppBar(
                        title = {
                            GenesisHeadingText(
                                stringResource(R.string.rewards_achievements),
                                GenesisHeadingTextStyle.LARGE
                            )
                        },
                        onNavigationClick = { activity?.onBackPressed() },
                        backgroundColor = GenesisTheme.surfaceBackgroundColor(),
                        contentColor = Color.Black,
                        elevation = 0.dp
                    )

                    // The same tracker instance is passed down, so events from the content go
                    // through the tracker that logged the screen load.
                    ViewAllAchievementsContent(
                        navController = findNavControllerSafely(),
                        analyticsTracker = analyticsTracker
                    )
                }
            }
        }
    }
}
