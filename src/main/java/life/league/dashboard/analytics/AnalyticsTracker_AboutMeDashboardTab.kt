/*
 * Reports loads and taps on the About Me tab with plain name-and-map events, tagging both with the
 * "about me" product area.
 */
package life.league.dashboard.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackAboutMeMetricsTabLoaded() {
  track(AnalyticsEventDataImpl(
    eventName = "screen loaded",
      mapOf(
          "product_area" to "about me",
          "screen_name" to "about me metrics"
      )
  ))
}

/**
 * Metric and insight types are passed through as given, letting one event name cover every insight
 * card.
 */
fun AnalyticsTracker.trackAboutMeInsightsCardCtaClick(
  metricType: String,
  insightType: String
) {
  track(AnalyticsEventDataImpl(
    eventName = "button clicked",
    parameters = mapOf(
      "product_area" to "about me",
      "screen_name" to "about me overview",
      "resource_type" to "insight card",
      "metric_type" to metricType,
      "insight_type" to insightType,
    )
  ))
}
