/*
 * Holds the configuration a consumer app hands to the care home page, as one immutable data class
 * in which every field has a default, so callers override only what they need. Several values are
 * lambdas, such as the tenant token and the Masonry parameters, so the consumer produces them on
 * invocation rather than fixing them at construction.
 */
package life.league.carehome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import life.league.homepage.contract.CareHomeTab
import life.league.masonry.engine.core.controller.MasonryController

/**
 * Settings for CareHomePage (like tenantId or any initial
 * configuration a consumer app might need to provide to CareHomePage)
 */
data class CareHomePageSettings(
    val tenantIdToken: () -> String? = { null },
    val enableChatHistory: Boolean = false,
    val additionalTabs: List<CareHomeTab> = emptyList(),
    val enableMasonryCareHomePage: Boolean? = null,
    val masonryKeyConfig: String = "",
    val provideMasonryKeyConfig: (() -> String?)? = null,
    val provideMasonryAppVersion: String = "1.5",
    val provideMasonryRootLoader: ((String?, String) -> Any)? = null,
    val provideCustomMasonryControllers: ((MasonryController) -> Unit)? = null,
    val provideMasonryParameters: () -> Map<String, String> = { emptyMap() },
    val showTopNavigationBar: Boolean = true,
    val colorOverrides: ColorOverrides = ColorOverrides(),
    val applySystemBarPadding: Boolean = true,
) {
    // Colors are composable lambdas so they are read from GenesisTheme inside composition. By
    // default the surface background resolves to the theme's primary background.
    data class ColorOverrides(
        val surfaceBackgroundColor: @Composable () -> Color = {
            GenesisTheme.colors.surface.backgroundPrimary
        },
    )
}
