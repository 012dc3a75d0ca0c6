/*
 * Pairs a product identifier with MasonryMiniCardData entries, and both default to empty.
 */
package life.league.masonry.contract.data

data class MasonryTwoUpCardData(
    val productIdentifier: String = "",
    val cardData: List<MasonryMiniCardData> = listOf()
) : MasonryWidgetData
