/*
 * Carries the text, link, icon and color settings of a call-to-action card as a MasonryWidgetData
 * value, with a default for every field.
 */
package life.league.masonry.contract.data

/**
 * Any field left out becomes an empty string or empty list rather than null.
 */
data class MasonryTextCtaCardData(
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val deeplinkUrl: String = "",
    val iconUrl: String = "",
    val productIdentifier: String = "",
    val buttonIndicator: MasonryCtaButtonIndicator = MasonryCtaButtonIndicator.NONE,
    val links: List<MasonryWidgetAction> = emptyList(),
    val backgroundColor: String = "",
    val eyebrow: String = "",
    val titleTextColor: String = "",
    val bodyTextColor: String = "",
) : MasonryWidgetData
