/*
 * Holds the surface, card, header and skeleton shimmer colors as one value type with opaque ARGB
 * defaults.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy can change a single color, and equality compares all nine fields.
 */
data class GDSSurfaceColors(
    val backgroundPrimary: Color = Color(0xFFFFFFFF),
    val backgroundSecondary: Color = Color(0xFFF2F2F2),
    val backgroundTertiary: Color = Color(0xFFE8E8E8),
    val cardPrimary: Color = Color(0xFFF2F2F2),
    val cardSecondary: Color = Color(0xFFFFFFFF),
    val cardDisabled: Color = Color(0xFFD7D7D7),
    val screenHeaderBackground: Color = Color(0xFFE8E8E8),
    val skeletonShimmerBackground: Color = Color(0xFFE7E7E7),
    val skeletonShimmerOverlay: Color = Color(0xFFFFFFFF)
)
