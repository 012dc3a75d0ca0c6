/*
 * Renders an extra-small Masonry card from a node's data and wires both its click paths to the
 * node's onClick action. Render first checks that the properties and actions have the expected
 * types and that configKey is present, and returns without drawing anything otherwise. Two
 * resolver functions map string fields from the node data to a theme icon and an image position
 * before the values reach MasonryExtraSmallCard.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCard
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryXSCardActions
import life.league.masonry.engine.node.properties.MasonryXSCardRendererProperties

internal class MasonryXSCardRenderer : MasonryRenderer {
    /**
     * Maps the click-indicator string to a tiny-icon resource from the current theme. Matching is
     * exact and case-sensitive, so "disclosure" or any unknown value yields null and no icon
     * resource is passed to the card.
     */
    @Composable
    private fun resolveCardClickIcon(indicator: String): Int? =
        when (indicator) {
            "DISCLOSURE" -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
            "EXTERNAL_LINK" -> GenesisTheme.tinyIcons.`interface`.externalLink
            "NEW_WINDOW_INTERNAL" -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
            else -> null
        }

    /**
     * Only "end", "right" and "trailing" place the image at the end; every other value falls back
     * to START.
     */
    private fun resolveImagePosition(position: String): GenesisImagePosition =
        when (position) {
            "end", "right", "trailing" -> GenesisImagePosition.END
            else -> GenesisImagePosition.START
        }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryXSCardRendererProperties ?: return
        val actions = node.actions as? MasonryXSCardActions ?: return
        // A missing configKey stops rendering even though the key itself is not read.
        node.configKey ?: return
        // The scope belongs to this composition, so deeplink work launched from a link click is
        // cancelled when the card leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val resolvedModifier = modifier.setTestTagIdIfProvided(node.locatorId)

        // The card receives two click paths: the processActionCallback result for a card click and
        // a link click that carries a url.
        MasonryExtraSmallCard(
            title = properties.data.title,
            imageUrl = properties.data.imageUrl,
            modifier = resolvedModifier,
            position = resolveImagePosition(properties.data.iconAlignment),
            subtitle = properties.data.description,
            contentDescription = properties.data.imageContentDescription,
            onClick =
                controller.actionController
                    .processActionCallback(
                        actions.onClick,
                        node,
                        coroutineScope,
                    ),
            iconRes = resolveCardClickIcon(properties.data.cardClickIndicator),
            onLinkClick =
                remember(coroutineScope, controller, actions, node) {
                    { url: String ->
                        // The url is opened as a deeplink under the onClick action's namespace.
                        coroutineScope.launch {
                            controller.actionController.executeDeeplinkAction(actions.onClick.namespace, url, node)
                        }
                        // Returning Unit keeps the lambda's type as (String) -> Unit instead of
                        // returning the Job from launch.
                        Unit
                    }
                },
        )
    }
}
