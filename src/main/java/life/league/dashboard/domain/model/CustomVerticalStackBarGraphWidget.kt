/*
 * Combines an optional vertical stacked bar graph body and callout with required cta and heading
 * strings.
 */
package life.league.dashboard.domain.model

data class CustomVerticalStackBarGraphWidget(
    val body: VerticalStackBarGraphBody?,
    val callout: Callout?,
    val cta: String,
    val heading: String,
)
