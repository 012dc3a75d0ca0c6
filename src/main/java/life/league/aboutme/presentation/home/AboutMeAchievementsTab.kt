/*
 * Supplies a care home tab that shows every achievement through the rewards views, handing them
 * the optional analytics tracker. Its title is a one-value flow of a string resource, its badge
 * flow emits only null, and it has no deep link, so the host gets nothing to navigate to from this
 * tab.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.core.analytics.AnalyticsTracker
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge
import life.league.rewards.RewardsViews

class AboutMeAchievementsTab(
    private val context: Context,
    private val rewardsViews: RewardsViews,
    private val analyticsTracker: AnalyticsTracker?,
) : CareHomeTab {
    override val tag: String
        get() = "Achievements"
    override val title: Flow<String>
        get() {
            // Resolve the label once per access and hand it out through the flow
            val text = context.getString(R.string.about_me_achievements_tab_text)
            return flowOf(text)
        }
    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)
    override val deepLink: String?
        get() = null

    /**
     * onAction is never passed on, so this tab raises no actions to its host.
     */
    @Composable
    override fun Content(onAction: ((String) -> Unit)?) {
        rewardsViews.AllAchievementsView(tracker = analyticsTracker)
    }
}
