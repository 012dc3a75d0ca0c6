package life.league.aboutme.presentation.home

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import life.league.aboutme.R
import life.league.core.analytics.AnalyticsTracker
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.RewardsViews

/**
 * Home tab that shows the rewards module's full achievements list, with no badge and no deep link.
 */
class AboutMeAchievementsTab(
    private val context: Context,
    private val rewardsViews: RewardsViews,
    private val analyticsTracker: AnalyticsTracker?,
) : CareHomeTab {
    /**
     * Fixed, unlocalized identifier, separate from the translated title.
     */
    override val tag: String
        get() = "Achievements"
    override val title: () -> String?
        get() {
            // Resolve the label once per access and hand it out through the lambda
            val text = context.getString(R.string.about_me_achievements_tab_text)
            return { text }
        }
    override val badge: () -> String?
        get() = { null }
    override val deepLink: String?
        get() = null

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        // A null tracker is passed through as is.
        rewardsViews.AllAchievementsView(analyticsTracker = analyticsTracker)
    }
}
