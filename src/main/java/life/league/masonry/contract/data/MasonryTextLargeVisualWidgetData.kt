/*
 * Carries the text, image, badges and links of a large-visual text widget as a MasonryWidgetData
 * value, with a default for each field.
 */
package life.league.masonry.contract.data

/**
 * Omitted fields become empty strings or empty lists, so none of them is ever null.
 */
data class MasonryTextLargeVisualWidgetData(
    val title: String = "",
    val description: String = "",
    val eyebrow: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val badgesBackgroundColourHexCode: String = "",
    val badges: List<MasonryWidgetBadge> = emptyList(),
    val links: List<MasonryWidgetAction> = emptyList(),
) : MasonryWidgetData
