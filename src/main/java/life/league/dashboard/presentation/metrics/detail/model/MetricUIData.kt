/*
 * Holds what the metric detail screen shows for one metric and maps its data sources to screen
 * options. Each CTA getter returns a string resource id only when the matching source is in
 * dataSources, and null otherwise, so a caller can hide that button. The presence of the MLS
 * source is exposed as a flag.
 */
package life.league.dashboard.presentation.metrics.detail.model

import androidx.annotation.StringRes
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig

data class MetricUIData(
    val displayName: String,
    val hasMetricData: Boolean,
    val metricGraphInfo: MetricGraphInfo,
    val latestReading: MetricLatestReading?,
    val dataSources: List<MetricDataSource>,
    val addInputConfig: MetricInputConfig?,
    val emptyData: EmptyData? = null
) {
    @StringRes
    fun getAddDataCtaText(): Int? {
        return if (dataSources.contains(MetricDataSource.SELF_REPORTED))
            R.string.dashboard_metric_details_empty_state_primary_button_text
        else null
    }

    @StringRes
    fun getConnectDeviceCtaText(): Int? {
        return if (dataSources.contains(MetricDataSource.DEVICES))
            R.string.dashboard_metric_details_empty_state_secondary_button_text
        else null
    }

    val hasMlsSourceType
        get() = dataSources.contains(MetricDataSource.MLS)
}
