/*
 * Parses a label of the form "kg|5;g|200" into measurement pairs. Pairs with an empty side are
 * dropped.
 */
package life.league.dashboard.presentation.metrics.detail.mapper

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

fun String.splitLabel(): List<GenesisMeasurement>? {
  val subUnitMeasurements = this.split(";")
      .map { it.split("|") }
      .filter { it.size == 2 }
      .filter { it[0].isNotEmpty() && it[1].isNotEmpty() }
      .map { GenesisMeasurement(it[0], it[1]) }
  // Exactly two valid pairs are required; any other count returns null.
  return if (subUnitMeasurements.size == 2) {
    subUnitMeasurements
  } else {
    null
  }
}
