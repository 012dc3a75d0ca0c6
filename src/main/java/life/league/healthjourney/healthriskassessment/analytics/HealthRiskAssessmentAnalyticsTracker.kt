/*
 * Supplies an analytics tracker and a product area to the masonry screen analytics contract, and
 * adds no behavior of its own.
 */
package life.league.healthjourney.healthriskassessment.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

internal class HealthRiskAssessmentAnalyticsTracker(
    override val analyticsTracker: AnalyticsTracker,
    override val productArea: String,
) : MasonryScreenAnalytics
