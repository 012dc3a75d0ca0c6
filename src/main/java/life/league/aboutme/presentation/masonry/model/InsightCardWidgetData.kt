/*
 * Insight card content in which callout may be null.
 */
package life.league.aboutme.presentation.masonry.model

internal data class InsightCardWidgetData(
    val heading: String,
    val actionText: String,
    val callout: CalloutAttribute?,
)
