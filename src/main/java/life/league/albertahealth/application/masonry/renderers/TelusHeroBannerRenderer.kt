/*
 * Renders Masonry hero banners with a recolored theme. The stock hero banner renderer draws inside
 * a GenesisTheme, which is built by copying the captured global theme and remapping two color
 * slots.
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
import life.league.masonry.engine.node.renderer.MasonryHeroBannerRenderer

class TelusHeroBannerRenderer(
    private val masonryRenderer: MasonryHeroBannerRenderer = MasonryHeroBannerRenderer(),
    private val currentTheme: GDSTheme = GDSThemeManager.globalTheme().value,
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val telusHeroBannerTheme = currentTheme.telusHeroBannerTheme()
        // Only the content inside this scope sees the remapped colors, and the stock renderer is
        // reused without change.
        GenesisTheme(telusHeroBannerTheme) {
            masonryRenderer.Render(node, controller, modifier)
        }
    }

    /**
     * Returns a copy in which decorative brandPrimaryDefault takes the interactive actionPrimary, and
     * the first positional field of onSurface takes textReversed. All other colors stay as they
     * are.
     */
    private fun GDSTheme.telusHeroBannerTheme(): GDSTheme {
        // Both replacement values come from this same theme, so the remapping follows whatever
        // palette was captured.
        val colors = this.colors
        return copy(
            colors =
                colors.copy(
                    decorative =
                        colors.decorative.copy(
                            brandPrimaryDefault = colors.interactive.actionPrimary,
                        ),
                    onSurface =
                        colors.onSurface.copy(
                            colors.onSurface.textReversed,
                        ),
                ),
        )
    }
}
