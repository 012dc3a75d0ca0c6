/*
 * Chooses which analytics trackers stay active from the Segment feature flag. With the flag on,
 * the tracker is returned unchanged. Otherwise, any tracker whose simple class name is
 * "SegmentAnalyticsTracker" is removed, from inside a composite or as a lone tracker.
 */
package life.league.core.analytics

import life.league.core.analytics.featureflags.AnalyticsFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository

fun getEnabledTrackers(analyticsTracker: AnalyticsTracker, featureFlagsRepository: FeatureFlagsRepository): AnalyticsTracker? {
    return if (isSegmentEnabled(featureFlagsRepository)) {
        analyticsTracker
    } else {
        when (analyticsTracker) {
            is CompositeAnalyticsTracker -> {
                analyticsTracker.filterTrackerByClassName("SegmentAnalyticsTracker")
            }

            else -> {
                // The match is on the simple class name string, so a subclass with another name is
                // kept. A lone Segment tracker yields null, so callers must handle having no
                // tracker.
                if (analyticsTracker.javaClass.getSimpleName() == "SegmentAnalyticsTracker") null
                else {
                    analyticsTracker
                }
            }
        }
    }
}

fun isSegmentEnabled(featureFlagsRepository: FeatureFlagsRepository): Boolean {
    return featureFlagsRepository.getValue(AnalyticsFeatureFlags.segmentEnabled)
}
