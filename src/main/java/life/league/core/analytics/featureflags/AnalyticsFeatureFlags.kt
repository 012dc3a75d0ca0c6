package life.league.core.analytics.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/** Analytics feature flags. */
object AnalyticsFeatureFlags : FeatureFlags {

    /**
     * Description: Determines to use Segment as an Analytics Tracker.
     */
    val segmentEnabled: FeatureFlag<Boolean> = FeatureFlag.BooleanFeatureFlag(
        id = "release_analytics_enable_segment",
        name = "Enable Analytics Segment",
        description = "Determines to use Segment as an Analytics Tracker.",
        defaultValue = true
    )

}
