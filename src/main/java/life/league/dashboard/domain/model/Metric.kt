/*
 * Describes one metric reading with its config and optional edit and effective-time details; only
 * description and riskIndicator default to null, so every other nullable field must be passed
 * explicitly.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class Metric(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val source: String?,
    val description: String? = null,
    val label: String?,
    val editDataCta: String?,
    val config: MetricConfig,
    val editDataInputConfig: MetricInputConfig?,
    val effectiveTime: EffectiveTime?,
    val metricGroupingKey: String?,
    val riskIndicator: RiskIndicator? = null,
    )
