/*
 * Binds one AnalyticsTracker to one of three tracking calls chosen by a case index, so the call
 * can be passed around as a Function0 and run later; invoke returns whatever the chosen call
 * returns.
 */
package life.league.dashboard.presentation.view;

import kotlin.jvm.functions.Function0;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.base.application.RootApplication;
import life.league.rewards.achievements.RewardsAchievementsViews;

public final class TrackerBoundProvider implements Function0 {
    public final AnalyticsTracker analyticsTracker;
    public final int caseIndex;

    public TrackerBoundProvider(AnalyticsTracker analyticsTracker, int i) {
        this.caseIndex = i;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DashboardContentViewKt.trackMetricsTabLoaded(this.analyticsTracker);
            case 1:
                return RewardsAchievementsViews.trackAllAchievementsTabLoaded(this.analyticsTracker);
            // Index 2 and any other unmatched value reach the error-screen tracking call.
            default:
                return RootApplication.trackErrorScreenView(this.analyticsTracker);
        }
    }
}
