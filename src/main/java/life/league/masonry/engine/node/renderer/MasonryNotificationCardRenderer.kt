/*
 * Draws a notification card node, but only when its properties and actions are the
 * notification-card types and it has a config key; otherwise it returns without drawing anything.
 * The card's heading, subheading, info and highlighted text come from the properties' data. A tap
 * on the card goes through the controller's action callback. A tapped hyperlink becomes a deeplink
 * action, launched in a coroutine scope tied to this composition.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.recipes.masonry.component.MasonryNotificationCard
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryNotificationCardActions
import life.league.masonry.engine.node.properties.MasonryNotificationCardRendererProperties

class MasonryNotificationCardRenderer : MasonryRenderer {
  @Composable
  override fun Render(
    node: MasonryNode,
    controller: MasonryController,
    modifier: Modifier,
  ) {
    // Returning early from a composable emits no UI, so a node whose properties are another type
    // renders as nothing rather than failing.
    val rendererProperties = when (val properties = node.properties) {
      is MasonryNotificationCardRendererProperties -> properties
      else -> return
    }
    val actions = when (val value = node.actions) {
      is MasonryNotificationCardActions -> value
      else -> return
    }
    // A node without a config key is skipped in the same way.
    val configKey = node.configKey ?: return
    val actionController = controller.actionController
    val coroutineScope = rememberCoroutineScope()
    val contentModifier = modifier.setTestTagIdIfProvided(node.locatorId)
    // The handler is remembered against scope, controller, actions and node, so it is rebuilt only
    // when one of them changes; a null link, or a link whose url is null, launches nothing.
    val handleDeeplink: (GenesisHtmlLink?) -> Unit = remember(coroutineScope, actionController, actions, node) {
      { link: GenesisHtmlLink? ->
        link?.url?.let { url ->
          coroutineScope.launch {
            // An empty onClick namespace falls back to the "default" namespace.
            actionController.executeDeeplinkAction(
              namespace = actions.onClick.namespace.takeIf(String::isNotEmpty) ?: "default",
              url = url,
              node = node,
            )
          }
        }
      }
    }

    // The card tap is built by processActionCallback on each recomposition, while hyperlink taps
    // reuse the remembered handler above.
    MasonryNotificationCard(
      modifier = contentModifier,
      heading = rendererProperties.data.heading,
      subHeading = rendererProperties.data.subheading,
      info = rendererProperties.data.info,
      highlightedText = rendererProperties.data.highlightedText,
      onClick = actionController.processActionCallback(actions.onClick, node, coroutineScope),
      onClickHyperlink = handleDeeplink,
    )
  }
}
