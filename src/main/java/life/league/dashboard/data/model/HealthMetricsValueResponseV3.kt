/*
 * Holds one health metric value with a display-ready source name, a required metric-component
 * relationship, an optional input-config relationship, and an effective time, risk indicator and
 * grouping key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship
import java.util.Date

/**
 * Only metricGroupingKey has a default value, so it is the only field a caller may leave out.
 */
@JsonClass(generateAdapter = true)
data class HealthMetricsValueResponseV3(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val sourceDisplayName: String?,
    val description: String?,
    val label: String?,
    val editDataCta: String?,
    @JsonApiRelationship("metric-component")
    val metricComponent: ConfigResponseV3,
    @JsonApiRelationship("input-config")
    val editInputConfig: MetricInputConfigResponse?,
    val effectiveTime: EffectiveTimeResponse?,
    val riskIndicator: RiskIndicatorResponse?,
    val metricGroupingKey: String? = null
)
