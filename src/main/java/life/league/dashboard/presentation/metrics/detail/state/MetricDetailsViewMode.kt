/*
 * Chooses which data shape the metric detail screen renders: legacy MetricUIData, or one of two
 * Masonry2 payloads.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.dashboard.presentation.metrics.detail.model.MetricUIData

sealed interface MetricDetailsViewMode {
    data class Legacy(val metricUIData: MetricUIData) : MetricDetailsViewMode

    data class Masonry2(val masonry2Data: MetricDetailsMasonry2Data) : MetricDetailsViewMode

    data class FullMasonry2(val fullMasonry2Data: MetricDetailsFullMasonry2Data) : MetricDetailsViewMode
}
