/*
 * Holds one health metric's chart attributes read from a JSON:API payload: required display
 * strings, an optional call to action and input config, and related value, average, component and
 * empty-state lists linked through relationship annotations.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

/**
 * The defaults apply only when a key is absent. An explicit JSON null still yields null for the
 * nullable lists.
 */
@JsonClass(generateAdapter = true)
data class HealthMetricsDataAttributesResponseV3(
    val chartType: String,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val metricDisplayName: String,
    val axisLeftLabel: String,
    val addDataCta: String?,
    val showHealthLiteracyOnAllRecordedDataScreen: Boolean = false,
    @JsonApiRelationship(type = "input-config") val addInputConfig: MetricInputConfigResponse?,
    @JsonApiRelationship(type = "health-metric") val todaysValues: List<HealthMetricsValueResponseV3>? = emptyList(),
    @JsonApiRelationship(type = "health-metric-average") val averages: List<AverageResponseV3>? = emptyList(),
    @JsonApiRelationship(type = "metric-component") val metricComponents: List<ConfigResponseV3>,
    @JsonApiRelationship(type = "health-metric") val values: List<HealthMetricsValueResponseV3>? = emptyList(),
    @JsonApiRelationship(type = "empty-component") val emptyComponent: List<EmptyComponentResponse>? = null,
)
