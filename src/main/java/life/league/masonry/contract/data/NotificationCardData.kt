/*
 * Holds a notification card's text, deeplink and product identifier, each defaulting to an empty
 * string.
 */
package life.league.masonry.contract.data

data class NotificationCardData(
    val highlightedText: String = "",
    val heading: String = "",
    val subheading: String = "",
    val info: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = ""
): MasonryWidgetData
