/*
 * Pairs a risk label's text with its style, both required strings.
 */
package life.league.masonry.domain.model.properties

data class RiskLabelProperties(
  val label: String,
  val style: String
)
