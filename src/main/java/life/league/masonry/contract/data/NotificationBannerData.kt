/*
 * Holds a notification banner's fields, each defaulting to empty, so any of them may be left out.
 */
package life.league.masonry.contract.data

data class NotificationBannerData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val dismissIconDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val links: List<MasonryWidgetAction> = emptyList()
): MasonryWidgetData
