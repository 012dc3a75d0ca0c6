/*
 * Holds what one metric row displays: when built by toUiModel it has at least one measurement,
 * plus optional label and detail texts.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import life.league.genesis.core.component.status.params.GenesisStatus

internal data class MetricDetailRowUiModel(
  val measurements: List<Measurement>,
  val riskLabelName: String?,
  val riskLabelStatus: GenesisStatus?,
  val referenceRange: String?,
  val source: String? = null,
  val date: String? = null,
  val time: String? = null
)
