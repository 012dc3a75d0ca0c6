/*
 * Describes a stack widget that nests other MasonryWidgetData items in cardData.
 */
package life.league.masonry.contract.data

/**
 * Only spacing is nullable; the other fields default to empty values or false.
 */
data class MasonryStackData(
    val header: String = "",
    val headerButtonText: String = "",
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonText: String = "",
    val buttonDeeplinkUrl: String = "",
    val productIdentifier: String = "",
    val cardData: List<MasonryWidgetData> = emptyList(),
    val spacing: String? = null,
    val isSemanticList: Boolean = false,
) : MasonryWidgetData
