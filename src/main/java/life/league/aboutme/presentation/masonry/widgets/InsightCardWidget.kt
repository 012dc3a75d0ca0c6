/*
 * Wraps an optional child Masonry node in an insight card shell. Title, body, CTA text and image
 * come from InsightCardWidgetData. A CTA click hands the card's action to the Masonry controller's
 * action controller.
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.ui.MasonryNodeContent

@Composable
internal fun InsightCardWidget(
    insightCardWidgetData: InsightCardWidgetData,
    childNode: MasonryNode?,
    node: MasonryNode,
    controller: MasonryController,
    action: MasonryActionDescriptor?,
    modifier: Modifier = Modifier
) {
    // The scope is tied to this composition, so action processing still running is cancelled when
    // the card leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // A missing callout gives an empty description and image URL. A null imageAltText is passed
    // through as null.
    InsightCardShell(
        title = insightCardWidgetData.heading,
        description = insightCardWidgetData.callout?.body.orEmpty(),
        ctaText = insightCardWidgetData.actionText,
        imageUrl = insightCardWidgetData.callout?.image.orEmpty(),
        imageContentDescription = insightCardWidgetData.callout?.imageAltText,
        modifier = modifier,
        onCtaClick = {
            // When the entire card is clicked, process the action
            if (action != null) {
                // A null action makes the click do nothing. Otherwise processing runs in the
                // remembered scope rather than inside the click callback.
                coroutineScope.launch {
                    // The card's own node goes along with the action, not childNode.
                    controller.actionController.processAction(
                        action = action,
                        node = node,
                    )
                }
            }
        }
    ) {
        // With no childNode, the shell's content slot stays empty.
        childNode?.let {
            MasonryNodeContent(
                node = it // The inner widget
            )
        }
    }
}
