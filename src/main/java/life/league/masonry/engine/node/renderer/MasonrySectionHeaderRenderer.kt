/*
 * Draws a section header for a masonry node, reading its properties, actions and config key, and
 * draws nothing if any of the three is missing or of the wrong type. Tapping the call to action
 * goes through the controller's action callback, which reports loading changes that disable the
 * header while the action runs. Tapping an HTML link starts a deeplink action in a coroutine scope
 * tied to this composition.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonrySectionHeaderActions
import life.league.masonry.engine.node.properties.MasonrySectionHeaderRendererProperties

/**
 * overrideContentPadding is called on every Render; its default returns null, which leaves the
 * incoming modifier without added padding.
 */
class MasonrySectionHeaderRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues? = { null }
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Safe casts turn a mismatched type into null instead of throwing, and the null check
        // below handles it.
        val properties = node.properties as? MasonrySectionHeaderRendererProperties
        val actions = node.actions as? MasonrySectionHeaderActions
        val configKey = node.configKey

        // configKey is only checked here and is not passed on.
        if (properties == null || actions == null || configKey == null) return
        val resolvedPadding = overrideContentPadding()

        // Shadowing the parameter puts the padding ahead of the test tag that is chained on at the
        // call below.
        var modifier = modifier
        if (resolvedPadding != null) {
            modifier = modifier.padding(resolvedPadding)
        }

        val scope = rememberCoroutineScope()
        // Starts not loading. Only onLoadingChange from the CTA action updates it, and it resets
        // when the header leaves composition. The CTA is clickable while no action is running.
        val isExpandedState = remember { mutableStateOf(false) }

        // onAction becomes a no-op if processActionCallback returns null. The link handler is
        // remembered with scope, controller and node as keys, so a new lambda is built only when
        // one of them changes.
        GenesisSectionHeader(
            title = properties.headingText,
            actionEnabled = properties.isCtaLabelledByHeading,
            subtitle = properties.subtitle,
            actionText = properties.ctaLabel,
            enabled = !isExpandedState.value,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            onAction = controller.actionController.processActionCallback(
                action = actions.onButtonClicked,
                node = node,
                onLoadingChange = { isExpandedState.value = it },
                scope = scope
            ) ?: {},
            onLinkClick = remember(scope, controller, node) {
                { link: GenesisHtmlLink? ->
                    scope.launch {
                        // Because the scope comes from rememberCoroutineScope, this launch is
                        // cancelled if the header leaves composition. A null link sends a null
                        // url.
                        controller.actionController.executeDeeplinkAction(
                            namespace = node.namespace,
                            url = link?.url,
                            node = node
                        )
                    }
                    // This makes the lambda return Unit instead of the Job returned by launch.
                    Unit
                }
            }
        )
    }
}
