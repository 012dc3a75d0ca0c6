/*
 * Wraps the stock CTA card renderer so that a fixed set of care-services cards draw with a swapped
 * surface background, while every other card renders unchanged. Render checks the node id against
 * that set. On a match, it runs the default renderer inside a copy of the theme.
 */
package life.league.albertahealth.application.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.MasonryCTACardRenderer

class CareServicesCTACardOverrideRenderer(
    private val defaultRenderer: MasonryRenderer = MasonryCTACardRenderer(),
    private val currentTheme: GDSTheme = GDSThemeManager.globalTheme().value,
) : MasonryRenderer {

    /**
     * Ids are matched exactly against node.id, and the escaped dollar sign is a literal character
     * in each id.
     */
    private val nodeIDsForCustomBackgrounds = setOf(
        "care-services\$myPersonalRecordsCard",
        "care-services\$myAHSConnect",
        "care-services\$myPersonalRecordsAuthenticatedCard",
        "care-services\$myAHSConnectAuthenticated",
        "care-services\$viewMobileHealthCardUnauthenticatedServices",
        "care-services\$viewMobileHealthCardAuthenticatedServices",
        "care-services\$parentOrGuardianAccessUnauthenticatedServices",
        "care-services\$parentOrGuardianAccessAuthenticatedServices"
    )

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val isCustomizedCareServicesCard = nodeIDsForCustomBackgrounds.contains(node.id)

        if (isCustomizedCareServicesCard) {
            // The listed cards are drawn on a different surface background
            val variantTheme = currentTheme.copy(
                colors = currentTheme.colors.copy(
                    surface = currentTheme.colors.surface.copy(
                        backgroundPrimary = GenesisTheme.colors.surface.backgroundSecondary
                    )
                )
            )

            GenesisTheme(variantTheme) {
                defaultRenderer.Render(node, controller, modifier)
            }
        } else {
            defaultRenderer.Render(node, controller, modifier)
        }
    }
}
