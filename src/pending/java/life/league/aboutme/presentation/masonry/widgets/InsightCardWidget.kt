package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.ui.MasonryNodeContent

@Composable
fun InsightCardWidget(
    insightCardWidgetData: InsightCardWidgetData,
    childNode: MasonryNode,
    node: MasonryNode,
    controller: MasonryController,
    action: MasonryActionDescriptor?,
    modifier: Modifier = Modifier
) {
    // Tied to this composition, so a launched action is cancelled when the card leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // A missing callout yields an empty label and image and a null content description; a null
    // action makes clicks do nothing.
    InsightCardShell(
        title = insightCardWidgetData.heading,
        label = insightCardWidgetData.callout?.body.orEmpty(),
        cta = insightCardWidgetData.actionText,
        image = insightCardWidgetData.callout?.image.orEmpty(),
        imageContentDescription = insightCardWidgetData.callout?.imageAltText,
        modifier = modifier,
        elevation = 0.dp,
        callback = {
            // When the entire card is clicked, process the action
            if (action != null) {
                coroutineScope.launch {
                    controller.actionController.processAction(
                        action = action,
                        node = node,
                    )
                }
            }
        }
    ) {
        // The child node renders inside the shell, so the card-level click covers it too.
        MasonryNodeContent(
            node = childNode // The inner widget
        )
    }
}
