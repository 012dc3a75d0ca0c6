/*
 * Carries an extra small visual widget's text, image, link and styling as strings, all defaulting
 * to empty, typed as MasonryWidgetData.
 */
package life.league.masonry.contract.data

data class MasonryExtraSmallVisualWidgetData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val productIdentifier: String = "",
    val deeplinkUrl: String = "",
    val iconAlignment: String = "",
    val backgroundColorHex: String = "",
    val cardClickIndicator: String = "",
) : MasonryWidgetData
