/*
 * Carries a mini card's text, image and click deep link, each defaulting to empty.
 */
package life.league.masonry.contract.data

data class MasonryMiniCardData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val itemClickDeeplinkUrl: String = "",
) : MasonryWidgetData
