package life.league.masonry.contract.data

/**
 * Variant payload data for the MetricCardWidget tile.
 *
 * `riskLabel`, `thermobar`, and `targetBar` are optional sub-blocks.
 */
public data class MasonryMetricCardData(
  val heading: String = "",
  val measurements: List<MasonryMeasurementData>? = null,
  val body: String? = null,
  val timestamp: String? = null,
  val imageUrl: String = "",
  val imageContentDescription: String = "",
  val deeplinkUrl: String? = null,
  val productIdentifier: String = "",
  val backgroundColorHex: String = "",
  val riskLabel: RiskLabelData? = null,
  val thermobar: ThermobarData? = null,
  val targetBar: TargetbarData? = null,
) : MasonryWidgetData
