/*
 * Immutable value object holding a badge's text, icon URL and description, background colour
 * string and icon-tint flag for Compose.
 */
package life.league.masonry.contract.data

import androidx.compose.runtime.Immutable

/**
 * Every field has a default (empty string or false), so a badge can be built with no arguments.
 */
@Immutable
data class MasonryWidgetBadge(
    val text: String = "",
    val iconUrl: String = "",
    val iconContentDescription: String = "",
    val backgroundColour: String = "",
    val applyIconTint: Boolean = false,
)
