/*
 * Holds optional appearance overrides for the care library; by default none are set and the badge
 * color lambda is null.
 */
package life.league.healthjourney.carelibrary.contract

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class CareLibrarySettings(
    val colorOverrides: ColorOverrides = ColorOverrides()
) {
    data class ColorOverrides(
        val badgeSurfaceBackgroundColor: (@Composable () -> Color)? = null
    )
}
