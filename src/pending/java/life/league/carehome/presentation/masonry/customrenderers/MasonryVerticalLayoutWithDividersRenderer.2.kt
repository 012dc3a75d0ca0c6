package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.stack.StackWidget

@Composable
private fun MasonryVerticalLayoutWithDividers(
    controller: MasonryController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    node: MasonryNode,
    modifier: Modifier = Modifier,
    space: Dp = 0.dp,
) {
    // Launched actions are tied to this composition and are cancelled when it leaves the
    // composition.
    val scope = rememberCoroutineScope()
    StackWidget(
        modifier = modifier.thenIf(properties.data.isSemanticList) {
            // With mergeDescendants false, each item keeps its own semantics instead of being read
            // as one block.
            semantics(mergeDescendants = false) {
                this.columnCollectionInfo(properties.items)
            }
        },
        header = properties.data.header,
        headerButtonText = properties.data.headerButtonText,
        headerButtonAction = {
            scope.launch {
                controller.actionController.processAction(actions.onHeaderButtonClick, node)
            }
        },
        body = properties.data.body,
        bottomButtonEnabled = true,
        bottomButtonText = properties.data.buttonText,
        onActionClick = { url ->
            scope.launch {
                controller.actionController.executeDeeplinkAction(
                    actions.onHeaderButtonClick.namespace,
                    url,
                    node,
                )
            }
        },
        bottomButtonClick = {
            scope.launch {
                controller.actionController.processAction(actions.onBottomButtonClick, node)
            }
        },
        contentSpace = space,
        content = {
            properties.items.forEachIndexed { index, currentNode ->
                var item = currentNode as MasonryNode
                run {
                    // Hidden items stay in the loop so the hide can animate, and every item keeps
                    // the index it has in properties.items.
                    AnimatedVisibility(visible = !properties.dismissedList.contains(index),
                        modifier = Modifier.thenIf(properties.data.isSemanticList) {
                            semantics(mergeDescendants = false) {
                                // The index matches the item's position in properties.items,
                                // including items that are dismissed.
                                this.columnCollectionItemInfo(index)
                            }
                        }) {

                        MasonryNodeContent(
                            node = item,
                            Modifier,
                            animationStyle = MasonryNodeHideAnimation.SHRINK_VERTICAL,
                        )
                    }
                    // Dividers go only between items, none after the last, so three items get two
                    // dividers.
                    if (index < properties.items.lastIndex) {
                        GenesisDivider()
                    }
                }
            }
        }
    )
}

/**
 * The lambda is applied to a fresh Modifier and then chained, so the existing chain is not
 * repeated inside the conditional part.
 */
private fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier = if (condition) then(Modifier.modifier()) else this
