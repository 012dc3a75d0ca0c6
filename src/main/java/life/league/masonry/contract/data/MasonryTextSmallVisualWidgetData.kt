/*
 * Holds the content and styling of a text widget with a small visual as plain values, and
 * implements MasonryWidgetData with no behaviour of its own.
 */
package life.league.masonry.contract.data

/**
 * Every property defaults to an empty string or empty list, so a no-argument instance is valid,
 * and colours stay unparsed strings.
 */
data class MasonryTextSmallVisualWidgetData(
    val title: String = "",
    val overline: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val deeplinkUrl: String = "",
    val productIdentifier: String = "",
    val badgesBackgroundColourHexCode: String = "",
    val iconAlignment: String = "",
    val badges: List<MasonryWidgetBadge> = emptyList(),
    val links: List<MasonryWidgetAction> = emptyList(),
    val titleTextColor: String = "",
    val bodyTextColor: String = "",
    val backgroundColor: String = "",
) : MasonryWidgetData
