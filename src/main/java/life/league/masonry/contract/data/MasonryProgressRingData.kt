/*
 * Holds the display values of a progress ring widget as a MasonryWidgetData.
 */
package life.league.masonry.contract.data

/**
 * All fields have defaults: empty strings, zero progress and an emphasized current value.
 */
data class MasonryProgressRingData(
    val productIdentifier: String = "",
    val eyebrow: String = "",
    val heading: String = "",
    val progress: Int = 0,
    val currentLabel: String = "",
    val suffixLabel: String = "",
    val footerText: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val emphasizeCurrentValue: Boolean = true,
) : MasonryWidgetData
