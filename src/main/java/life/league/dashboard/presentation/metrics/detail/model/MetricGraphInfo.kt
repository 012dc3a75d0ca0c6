/*
 * Groups what a metric graph needs to render: its averages, the graph data, the graph type, and an
 * optional highlight text that may be absent.
 */
package life.league.dashboard.presentation.metrics.detail.model

import life.league.dashboard.domain.model.GraphType
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList

data class MetricGraphInfo(
  val average: GenesisAverageList,
  val graphInfo: GraphInfo,
  val graphType: GraphType,
  val graphHighlightText: String?
)
