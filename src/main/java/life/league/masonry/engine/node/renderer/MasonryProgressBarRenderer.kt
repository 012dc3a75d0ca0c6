/*
 * Draws a progress bar node as an image progress card, after checking that its properties and
 * actions are the progress-bar types and that it has a config key; if any check fails it draws
 * nothing. Every label, progress value, image and tooltip text comes straight from the properties'
 * data. The tooltip icon is converted to a theme icon first. Pressing the tooltip's info button
 * only sends an analytics action in a composition-scoped coroutine. A tap on the card itself goes
 * through the controller's action callback.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.card.ImageProgressCard
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryProgressBarActions
import life.league.masonry.engine.node.properties.MasonryProgressBarRendererProperties

class MasonryProgressBarRenderer : MasonryRenderer {
  @Composable
  override fun Render(
    node: MasonryNode,
    controller: MasonryController,
    modifier: Modifier,
  ) {
    // A mismatched properties type ends composition of this node here, so nothing is emitted.
    val rendererProperties = when (val properties = node.properties) {
      is MasonryProgressBarRendererProperties -> properties
      else -> return
    }
    val actions = when (val value = node.actions) {
      is MasonryProgressBarActions -> value
      else -> return
    }
    // A null config key also skips rendering entirely.
    val configKey = node.configKey ?: return
    val coroutineScope = rememberCoroutineScope()
    val actionController = controller.actionController
    val tooltipIcon = rendererProperties.data.tooltipIcon.toGenesisIcon()
    val contentModifier = modifier.setTestTagIdIfProvided(node.locatorId)
    // The padding starts from a fresh Modifier rather than the incoming one, so the caller's
    // modifier and the test tag stay only on contentModifier.
    val cardModifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)
    // The click lambda is remembered against scope, controller and actions, not the node, because
    // the payload reads only the tooltip action's analytics.
    val handleTooltipClick = remember(coroutineScope, actionController, actions) {
      {
        coroutineScope.launch {
          // The tooltip press is always sent in the "default" namespace with type "ANALYTICS",
          // whatever namespace the node's actions declare.
          actionController.executeRawAction(
            namespace = "default",
            payload = actions.onTooltipClick.analytics,
            type = "ANALYTICS",
          )
        }
      }
    }

    // The first two arguments are passed by position and are both Modifiers, so swapping them
    // would still compile but move the padding and test tag to the wrong layer.
    ImageProgressCard(
      contentModifier,
      cardModifier,
      overline = rendererProperties.data.eyebrow,
      title = rendererProperties.data.heading,
      currentValue = rendererProperties.data.currentLabel,
      isCurrentValueEmphasized = rendererProperties.data.emphasizeCurrentValue,
      maxValue = rendererProperties.data.suffixLabel,
      progress = rendererProperties.data.progress,
      footerText = rendererProperties.data.footerText,
      imageUrl = rendererProperties.data.imageUrl,
      imageContentDescription = rendererProperties.data.imageContentDescription,
      isFooterTextEmphasized = rendererProperties.data.emphasizeFooterText,
      popoverTitle = rendererProperties.data.tooltipTitle,
      infoButtonText = rendererProperties.data.tooltipLabel,
      infoButtonIcon = tooltipIcon,
      popoverText = rendererProperties.data.tooltipContent,
      onInfoButtonClick = { handleTooltipClick() },
      onClick = actionController.processActionCallback(actions.onClick, node, coroutineScope),
    )
  }
}
