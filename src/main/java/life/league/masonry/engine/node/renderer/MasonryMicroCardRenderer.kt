/*
 * Renders a micro-card node by converting its properties and actions into `MasonryMicroCard`
 * arguments. The node's properties and actions must cast to the micro-card types and `configKey`
 * must be non-null. Both are then passed through `MasonryExtractInfo`, whose destructured result
 * supplies the displayed fields and the click actions. Card clicks and link clicks share one
 * coroutine scope, and both are handled by `controller.actionController`. A link click with a url
 * opens that url as a deeplink, and a link click without one runs the ordinary `onClick` action.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryMicroCard
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryMicroCardActions
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

public class MasonryMicroCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // If any of these three checks fails, the method returns at once and draws nothing, and no
        // error is reported.
        val properties = node.properties as? MasonryMicroCardRendererProperties ?: return
        val actions = node.actions as? MasonryMicroCardActions ?: return
        val configKey = node.configKey ?: return
        // The same `configKey` is handed on, so the extracted values depend on it as well as on
        // the node's raw data.
        val (props, acts) = MasonryExtractInfo(
            properties = properties,
            actions = actions,
            configKey = configKey
        )

        // The scope lives as long as this composable stays in the composition, so coroutines
        // launched from clicks are cancelled once the card leaves it.
        val composableScope = rememberCoroutineScope()

        with(props) {
            MasonryMicroCard(
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
                title = title,
                imageUrl = imageUrl,
                text = description,
                subtitle = imageContentDescription,
                count = resolveCardClickIcon(trailingIndicator),
                onClick = controller.actionController.processActionCallback(acts.onClick, node, composableScope),
                onLinkClick = remember(composableScope, controller, acts, node) {
                    { url: String? ->
                        // A url opens the deeplink directly, otherwise the regular click action runs
                        if (url != null) {
                            // The deeplink reuses the `onClick` action's namespace but replaces
                            // its target with the tapped url.
                            composableScope.launch {
                                controller.actionController.executeDeeplinkAction(
                                    namespace = acts.onClick.namespace,
                                    url = url,
                                    node = node
                                )
                            }
                        } else {
                            // With no url, the link click behaves like a tap on the card itself.
                            composableScope.launch {
                                controller.actionController.processAction(
                                    action = acts.onClick,
                                    node = node
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * This must be composable because it reads icons from `GenesisTheme`.
     */
    @Composable
    private fun resolveCardClickIcon(argName: String): Int? {
        // The match is exact and case-sensitive, so "disclosure" or an empty string yields null
        // and no trailing icon is shown.
        return when (argName) {
            "EXTERNAL_LINK" -> GenesisTheme.tinyIcons.`interface`.externalLink
            "NEW_WINDOW_INTERNAL" -> GenesisTheme.tinyIcons.`interface`.newWindowInternal
            "DISCLOSURE" -> GenesisTheme.tinyIcons.`interface`.disclosureIndicator
            else -> null
        }
    }
}
