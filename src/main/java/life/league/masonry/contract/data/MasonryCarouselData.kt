/*
 * Holds carousel content: a header with its own button, a body, a main button and deeplink,
 * display options and nested cards. Since it is itself a MasonryWidgetData, cardData may hold any
 * widget data, including another carousel. Every field has a default, and maxItemWidth stays null
 * unless set.
 */
package life.league.masonry.contract.data

data class MasonryCarouselData(
    val header: String = "",
    val headerButtonText: String = "",
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val showDotsIndicator: Boolean = false,
    val maxItemWidth: String? = null,
    val cardData: List<MasonryWidgetData> = emptyList()
) : MasonryWidgetData
