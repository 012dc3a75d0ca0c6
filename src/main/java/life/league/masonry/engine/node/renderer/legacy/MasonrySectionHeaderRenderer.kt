package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.legacy.MasonrySectionHeaderRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.engine.node.renderer.unwrap.unwrap
import life.league.masonry.extension.replaceIfNeeded
import life.league.masonry.legacy.usecases.widgets.DisplaySectionHeader

public class MasonrySectionHeaderRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.oneAndHalf
        )
    },
) : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // The node must carry section header properties (unwrap throws otherwise).
        val unwrapped = node.unwrap<MasonrySectionHeaderRendererProperties>()

        val properties = unwrapped.properties

        // Without legacy screen analytics the header is not drawn at all.
        val analytics = node.legacyScreenAnalytics() ?: return

        val data = properties.data
        val fireAnalyticsEvents = properties.fireAnalyticsEvents

        val widget = DisplaySectionHeader()

        // The default override pads only start and top by 1.5x spacing, leaving end and bottom at
        // zero. No item click callback is passed, and the deeplink handler does nothing
        // here.
        widget.DisplayWidget(
            modifier.replaceIfNeeded(overrideContentPadding()),
            data,
            fireAnalyticsEvents,
            analytics,
            onItemClick = null,
            deeplinkHandler = {},
        )
    }
}
