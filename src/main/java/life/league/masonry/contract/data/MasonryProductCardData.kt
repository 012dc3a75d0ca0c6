/*
 * Carries a product card's title, vendor, price and compare price as plain strings, plus an image,
 * a click deep link and a badge list.
 */
package life.league.masonry.contract.data

data class MasonryProductCardData(
    val title: String = "",
    val vendor: String = "",
    val currency: String = "",
    val price: String = "",
    val comparePrice: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val itemClickDeeplinkUrl: String = "",
    val badges: List<MasonryWidgetBadge> = emptyList(),
) : MasonryWidgetData
