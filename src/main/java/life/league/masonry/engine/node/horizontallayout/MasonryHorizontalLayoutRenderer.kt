/*
 * Draws a horizontal layout node as a column with an optional section header above a row of
 * equal-width child nodes. Render draws nothing unless the node has the expected properties type,
 * the expected actions type and a config key. Header button taps and link taps launch controller
 * actions on a coroutine scope tied to the composition. Each item is drawn through
 * MasonryNodeContent inside its own weighted Box.
 */
package life.league.masonry.engine.node.horizontallayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.thenIf
import life.league.masonry.extension.toGenesisSpacing

/**
 * The spacing lambda is composable, so the theme value is read during composition rather than when
 * the renderer is built.
 */
class MasonryHorizontalLayoutRenderer(
    private val spacing: @Composable () -> Dp = { GenesisTheme.spacing.one }
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {

        // A node whose properties are of another type renders nothing at all, including no header.
        val properties = (node.properties as? MasonryHorizontalLayoutRendererProperties)
            ?: return

        // Actions of another type also end rendering, so the header callbacks can rely on
        // onHeaderButtonClick being present.
        val actions = (node.actions as? MasonryHorizontalLayoutActions)
            ?: return

        // A null configKey means nothing is drawn.
        node.configKey
            ?: return

        // Coroutines launched from this scope are cancelled when Render leaves the composition.
        val scope = rememberCoroutineScope()

        Column(
            modifier = modifier
                .setTestTagIdIfProvided(node.locatorId),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.Start,
        ) {
            // If heading and body are both empty, the header is skipped even when
            // headerButtonLabel is set.
            if (properties.heading.isNotEmpty() || properties.body.isNotEmpty()) {
                GenesisSectionHeader(
                    title = properties.heading,
                    enabled = true,
                    actionText = properties.headerButtonLabel,
                    onAction = {
                        scope.launch {
                            // The click action is processed with this node as context.
                            controller.actionController.processAction(actions.onHeaderButtonClick, node)
                        }
                    },
                    subtitle = properties.body,
                    onLinkClick = { link ->
                        scope.launch {
                            // Tapped links in the subtitle go to executeDeeplinkAction with the
                            // "default" argument, the link URL and this node.
                            controller.actionController.executeDeeplinkAction(
                                "default",
                                link.url,
                                node,
                            )
                        }
                    }
                )
            }
            // IntrinsicSize.Max sets the row to the tallest child's intrinsic height, so the
            // fillMaxHeight children match in height. Gaps come from properties.spacing passed to
            // toGenesisSpacing along with the spacing lambda's value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .thenIf(properties.isSemanticList) {
                        // Collection semantics are passed to thenIf with isSemanticList as the
                        // condition, describing the row over properties.items.
                        semantics { rowCollectionInfo(properties.items) }
                    },
                horizontalArrangement = Arrangement.spacedBy(properties.spacing.toGenesisSpacing(spacing())),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives each item an equal share of the width left after the gaps. For
                // example, 3 items in 300dp with 8dp gaps get (300 − 16) / 3 ≈ 94.7dp each.
                properties.items.forEachIndexed { index, item ->
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .thenIf(properties.isSemanticList) {
                                // Each item's collection position is its zero-based index in
                                // properties.items.
                                semantics { rowCollectionItemInfo(index) }
                            },
                        content = {
                            MasonryNodeContent(
                                node = item,
                                modifier = Modifier.fillMaxHeight()
                            )
                        }
                    )
                }
            }
        }
    }

}
