/*
 * Turns a parsed MetricDetailRowResponse into the row's UI model. It drops measurements without
 * values and translates the risk label's style text into a GenesisStatus.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Matching ignores case, so "WARNING" maps to Warning, while unrecognised text such as "critical"
 * falls back to Neutral.
 */
private fun mapStatus(status: String) =
  when (status.lowercase()) {
    "success" -> GenesisStatus.Success
    "info" -> GenesisStatus.Info
    "brand" -> GenesisStatus.Brand
    "error" -> GenesisStatus.Error
    "warning" -> GenesisStatus.Warning
    "neutral" -> GenesisStatus.Neutral
    else -> GenesisStatus.Neutral
  }

internal fun MetricDetailRowResponse.toUiModel(): MetricDetailRowUiModel? {
  // Entries without a value are skipped; a row without any measurement is not shown
  val mappedMeasurements =
    measurements?.mapNotNull { response -> response.value?.let { Measurement(it, response.unit) } }
      ?: emptyList<Measurement>()
  if (mappedMeasurements.isEmpty()) return null

  return MetricDetailRowUiModel(
    measurements = mappedMeasurements,

    riskLabelName = riskLabel?.label,
    riskLabelStatus = riskLabel?.style?.let(::mapStatus),
    referenceRange = referenceRange,
    source = source,
    date = date,
    time = time
  )
}
