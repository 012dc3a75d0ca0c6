/*
 * Renders a node's child nodes as a vertical stack with a divider between neighbours, inside a
 * widget that also shows an optional header, linkable body text and a footer button. Render checks
 * that the node has the expected properties and actions and a config key, then reads the node's
 * state from the controller and passes that state value to the private composable. The composable
 * builds the StackWidget and turns header, link and footer clicks into controller actions launched
 * on a composition-scoped coroutine. Items whose index is in the dismissed list are animated out,
 * and a flag adds list semantics for accessibility.
 */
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
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.stack.StackWidget

/**
 * Renders a vertical layout node with dividers, registered for the `verticalLayout` view type.
 */
internal class MasonryVerticalLayoutWithDividersRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Nothing is rendered unless the node carries vertical layout properties, actions and a config key
        val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
        val nodeActions = node.actions as? MasonryVerticalLayoutActions
        val configKey = node.configKey
        val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        val (properties, actions) = info ?: return
        // State is keyed by the node id and seeded from the node's own properties, so the values
        // drawn below come from this state rather than straight from the node.
        val state = controller.stateController.getStateOrInitialize(node.id, properties)
        // A state of another type also renders nothing.
        val value = state.value as? MasonryVerticalLayoutRendererProperties ?: return
        MasonryVerticalLayoutWithDividers(
            controller,
            value,
            actions,
            node,
            modifier
        )
    }

    companion object {
        /**
         * Maps the given namespace and the verticalLayout type to a new renderer instance on each
         * call.
         */
        fun register(
            rendererMap: MasonryRendererMap,
            namespace: String
        ) {
            rendererMap.register(
                namespace,
                "verticalLayout",
                MasonryVerticalLayoutWithDividersRenderer()
            )
        }
    }
}

/**
 * Render never passes space, so items get zero spacing and only the dividers separate them.
 */
@Composable
private fun MasonryVerticalLayoutWithDividers(
    controller: MasonryController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    node: MasonryNode,
    modifier: Modifier = Modifier,
    space: Dp = 0.dp,
) {
    // Coroutines launched from this scope are cancelled when the composable leaves composition, so
    // a pending action stops with it.
    val scope = rememberCoroutineScope()
    StackWidget(
        modifier = modifier.thenIf(properties.data.isSemanticList) {
            semantics(mergeDescendants = false) {
                this.columnCollectionInfo(properties.items)
            }
        },
        headerTitle = properties.data.header,
        headerSubtitle = properties.data.headerButtonText,
        onHeaderButtonClick = {
            scope.launch {
                controller.actionController.processAction(actions.onHeaderButtonClick, node)
            }
        },
        bodyText = properties.data.body,
        isLink = true,
        footerButtonText = properties.data.buttonText,
        onLinkClick = { url ->
            scope.launch {
                // Link clicks send the tapped url as a deeplink under the namespace of the header
                // button action.
                controller.actionController.executeDeeplinkAction(
                    actions.onHeaderButtonClick.namespace,
                    url,
                    node,
                )
            }
        },
        onFooterButtonClick = {
            scope.launch {
                controller.actionController.processAction(actions.onBottomButtonClick, node)
            }
        },
        spacing = space,
        content = {
            properties.items.forEachIndexed { index, currentNode ->
                var item = currentNode as MasonryNode
                run {
                    // An item is hidden when its index appears in dismissedList. Its slot and its
                    // divider stay in the stack.
                    AnimatedVisibility(visible = !properties.dismissedList.contains(index),
                        modifier = Modifier.thenIf(properties.data.isSemanticList) {
                            semantics(mergeDescendants = false) {
                                this.columnCollectionItemInfo(index)
                            }
                        }) {

                        // Hidden children collapse with a vertical shrink animation.
                        MasonryNodeContent(
                            node = item,
                            Modifier,
                            animation = MasonryNodeHideAnimation.SHRINK_VERTICAL,
                        )
                    }
                    // A divider follows every item except the last; with three items, lastIndex is
                    // 2, so dividers follow indices 0 and 1.
                    if (index < properties.items.lastIndex) {
                        GenesisDivider()
                    }
                }
            }
        }
    )
}

/**
 * Builds the block on a fresh Modifier and chains it after the receiver when the condition holds;
 * otherwise it returns the receiver as is.
 */
private fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier = if (condition) then(Modifier.modifier()) else this
