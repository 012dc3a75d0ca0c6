/*
 * Carries a hero banner's texts, image, link, styling and tags as one MasonryWidgetData value,
 * with a default for every field so any can be omitted.
 */
package life.league.masonry.contract.data

/**
 * Defaults differ by field: strings are empty, curvedBottomFlag is false, includeSafeArea is true,
 * imageMode is "fit", imageHeight is null and tags is empty.
 */
data class MasonryHeroBannerData(
    val productIdentifier: String = "",
    val eyebrowText: String = "",
    val headingText: String = "",
    val bodyText: String = "",
    val buttonText: String = "",
    val deeplinkUrl: String = "",
    val imageUrl: String = "",
    val imageContentDescription: String = "",
    val iconUrl: String = "",
    val backgroundColorHex: String = "",
    val curvedBottomFlag: Boolean = false,
    val includeSafeArea: Boolean = true,
    val imageHeight: Int? = null,
    val imageMode: String = "fit",
    val buttonIcon: String = "",
    val tags: List<MasonryHeroBannerTag> = emptyList(),
) : MasonryWidgetData
