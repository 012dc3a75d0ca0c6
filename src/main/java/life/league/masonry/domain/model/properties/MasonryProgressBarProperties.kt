/*
 * Holds what a progress bar node shows: texts, an integer progress, image, footer, tooltip fields
 * and two emphasis flags. toNodeProperties copies it field by field for rendering.
 */
package life.league.masonry.domain.model.properties

data class MasonryProgressBarProperties(
    val eyebrow: String,
    val heading: String,
    val progress: Int,
    val currentLabel: String,
    val suffixLabel: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val footerText: String,
    val emphasizeCurrentValue: Boolean,
    val emphasizeFooterText: Boolean,
    val tooltipTitle: String,
    val tooltipLabel: String,
    val tooltipIcon: String,
    val tooltipContent: String,
) : MasonryDomainNodeProperties
