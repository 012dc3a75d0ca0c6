/*
 * Immutable data for a metric card node; heading, image and background colour are required, while
 * measurements, body, timestamp, risk label, thermobar and target bar may be null.
 */
package life.league.masonry.domain.model.properties

data class MasonryMetricCardProperties(
  val heading: String,
  val measurements: List<MasonryMeasurement>?,
  val body: String?,
  val timestamp: String?,
  val imageUrl: String,
  val imageContentDescription: String,
  val backgroundColorHex: String,
  val riskLabel: RiskLabelProperties? = null,
  val thermobar: ThermobarProperties? = null,
  val targetBar: TargetbarProperties? = null,
) : MasonryDomainNodeProperties
