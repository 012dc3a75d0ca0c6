/*
 * Mobile traits holding a badge background color, which is empty when not given.
 */
package life.league.masonry.legacy.data.models.widgets

data class TextLargeVisualMobileTraits(
    val badgeBackgroundColor: String = ""
)
