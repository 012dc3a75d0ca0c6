/*
 * Configures health need pages with two feature flags that default off, a suspend provider of care
 * collection properties that yields null unless replaced, and color overrides.
 */
package life.league.healthneedspages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

data class HealthNeedsPagesSettings(
    val enableLinkOutIconOnCareCollectionSolution: Boolean = false,
    val enableSquareNextStepIconOnOnCareCollectionSolution: Boolean = false,
    val careCollectionProperties: suspend () -> Map<String, String>? = { null },
    val colorOverrides: ColorOverrides = ColorOverrides()
) {
    data class ColorOverrides(
        val surfaceBackgroundColor: @Composable () -> Color = { GenesisTheme.colors.surface.backgroundPrimary }
    )
}
