/*
 * Holds the display text, chart settings and related lists parsed for one health-metrics resource.
 * The three lists with defaults fall back to empty when their keys are absent, while configs and
 * the five non-null strings must be present.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class HealthMetricsDataAttributesResponse(
    val chartType: String,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val metricDisplayName: String,
    val axisLeftLabel: String,
    val addDataCta: String?,
    val showhealthLiteracyOnAllRecordedDataScreen: Boolean = false,
    @JsonApiRelationship("health-metric-v2")
    val todaysValues: List<HealthMetricsValueResponse>? = emptyList(),
    @JsonApiRelationship("health-metric-average")
    val averages: List<AverageResponse>? = emptyList(),
    @JsonApiRelationship("metric-config")
    val configs: List<ConfigResponse>,
    @JsonApiRelationship("health-metric-v2")
    val values: List<HealthMetricsValueResponse>? = emptyList()
)
