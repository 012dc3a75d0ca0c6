/*
 * Reports activity around insights: the all-insights screen load, metric card taps from two
 * screens, and the view-all button. Each function builds a plain event with a parameter map, using
 * the data type's value property as metric_type where a card is involved.
 */
package life.league.dashboard.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.devicescontract.model.DevicesDataType

fun AnalyticsTracker.viewAllInsightsScreen() {
    track(
      AnalyticsEventDataImpl(
        eventName = "screen loaded",
        parameters = mapOf(
          "product_area" to "dashboard",
          "screen_name" to "all insights"
        )
      )
    )
}

/**
 * This matches the all-insights card event except for screen_name, which is "health profile" here.
 * That value is what separates the two sources.
 */
fun AnalyticsTracker.yourInsightsMetricCardClicked(devicesDataType: DevicesDataType) {
    track(
      AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
          "product_area" to "dashboard",
          "screen_name" to "health profile",
          "metric_type" to devicesDataType.value,
          "detail" to "click metric cards"
        )
      )
    )
}

fun AnalyticsTracker.allInsightsMetricCardClicked(devicesDataType: DevicesDataType) {
    track(
      AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
          "product_area" to "dashboard",
          "screen_name" to "all insights",
          "metric_type" to devicesDataType.value,
          "detail" to "click metric cards"
        )
      )
    )
}

/**
 * This is sent from the health profile screen and carries no metric type, because it is not tied
 * to a single card.
 */
fun AnalyticsTracker.trackViewAllMetricsButtonClick() {
    track(
      AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
          "screen_name" to "health profile",
          "product_area" to "dashboard",
          "detail" to "click all insights"
        )
      )
    )
}
