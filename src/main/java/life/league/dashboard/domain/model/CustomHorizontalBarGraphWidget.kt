/*
 * Combines an optional horizontal bar graph body and callout with required cta and heading
 * strings.
 */
package life.league.dashboard.domain.model

data class CustomHorizontalBarGraphWidget(
    val body: HorizontalBarGraphBody?,
    val callout: Callout?,
    val cta: String,
    val heading: String,
)
