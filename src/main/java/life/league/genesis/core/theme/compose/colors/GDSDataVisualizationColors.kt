/*
 * Bundles default Compose colors for charts into one immutable value, grouped as track,
 * single-color, status and categorical entries; copy() swaps single entries and keeps the rest.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Every default is an opaque ARGB literal, and several repeat: both track entries match,
 * categoricalOne equals singleColorBrand, and categoricalFive and categoricalSix reuse the warning
 * and success values.
 */
data class GDSDataVisualizationColors(
    // Track
    val interfaceTrackBackground: Color = Color(0xFFF5F5F5),
    val interfaceTrackBorder: Color = Color(0xFFF5F5F5),
    // Single Color
    val singleColorNeutral: Color = Color(0xFF959595),
    val singleColorBrand: Color = Color(0xFF1A1A1A),
    // Status
    val statusCritical: Color = Color(0xFFDD0E0E),
    val statusWarning: Color = Color(0xFFF16501),
    val statusSuccess: Color = Color(0xFF0DA80A),
    // Categorical
    val categoricalOne: Color = Color(0xFF1A1A1A),
    val categoricalTwo: Color = Color(0xFF6212E6),
    val categoricalThree: Color = Color(0xFFF0184C),
    val categoricalFour: Color = Color(0xFF2695E6),
    val categoricalFive: Color = Color(0xFFF16501),
    val categoricalSix: Color = Color(0xFF0DA80A)
)
