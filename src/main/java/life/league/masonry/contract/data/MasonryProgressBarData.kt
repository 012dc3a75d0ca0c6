/*
 * Carries a progress bar widget's labels, integer progress, image, footer, deep link, tooltip text
 * and two emphasis flags.
 */
package life.league.masonry.contract.data

/**
 * All fields default, so a no-argument instance has zero progress, empty text and no emphasis.
 */
data class MasonryProgressBarData(
    val productIdentifier: String = "",
    val eyebrow: String = "",
    val heading: String = "",
    val progress: Int = 0,
    val currentLabel: String = "",
    val suffixLabel: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val footerText: String = "",
    val deeplinkUrl: String = "",
    val emphasizeCurrentValue: Boolean = false,
    val emphasizeFooterText: Boolean = false,
    val tooltipTitle: String = "",
    val tooltipLabel: String = "",
    val tooltipIcon: String = "",
    val tooltipContent: String = "",
) : MasonryWidgetData
