/*
 * Builds the body of a vertical layout node as one full-width Compose column. Display text comes
 * from properties.data and the children from properties.items, each drawn through
 * MasonryNodeContent. No click does its work during composition: each one launches a coroutine in
 * the supplied scope, which hands the matching action from actions, together with node, to
 * controller.actionController.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.thenIf

/**
 * Body of a vertical layout: the header (heading, header button, body with links) when heading or
 * body is set, the items not in dismissedList spaced by genesisSpacing, and the bottom button when
 * its label is set. Only a root layout applies contentPadding.
 */
@Composable
internal fun RendererVerticalLayout(
    isRoot: Boolean,
    genesisSpacing: Dp,
    contentPadding: PaddingValues,
    controller: MasonryController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    node: MasonryNode,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    val data = properties.data
    Column(
        modifier = modifier
            .fillMaxWidth()
            .thenIf(isRoot) { padding(contentPadding) },
        verticalArrangement = Arrangement.spacedBy(genesisSpacing),
    ) {
        // The section header is skipped only when both heading and body are blank; a blank header
        // button text or body is passed as null through takeIf, so each part can be absent on its
        // own.
        if (data.header.isNotBlank() || data.body.isNotBlank()) {
            GenesisSectionHeader(
                title = data.header,
                enabled = true,
                actionText = data.headerButtonText.takeIf { it.isNotBlank() },
                onAction = {
                    scope.launch { controller.actionController.processAction(actions.onHeaderButtonClick, node) }
                },
                subtitle = data.body.takeIf { it.isNotBlank() },
                onLinkClick = { link ->
                    scope.launch {
                        // Link clicks reuse only the namespace of onHtmlLinkClick; the URL comes
                        // from the clicked link, so one action serves every link in the body.
                        controller.actionController.executeDeeplinkAction(actions.onHtmlLinkClick.namespace, link.url, node)
                    }
                },
            )
        }
        // Indices are positions in the full items list, so dismissedList holds original positions:
        // with items A, B, C and dismissedList [1], A and C render with one genesisSpacing gap
        // between them.
        properties.items.forEachIndexed { index, item ->
            if (index !in properties.dismissedList) {
                MasonryNodeContent(item)
            }
        }
        // The bottom button appears only for non-blank buttonText and sends onBottomButtonClick
        // for this node.
        if (data.buttonText.isNotBlank()) {
            GenesisButton(
                label = data.buttonText,
                style = GenesisButtonStyle.PRIMARY,
                onClick = {
                    scope.launch { controller.actionController.processAction(actions.onBottomButtonClick, node) }
                },
            )
        }
    }
}
