/*
 * Pairs a risk label's text with a style name; both are required.
 */
package life.league.masonry.legacy.data.models.widgets

data class RiskLabelDataModel(
    val label: String,
    val style: String,
)
