/*
 * Draws a form node as a column with an optional status banner above its layout content, reading
 * its properties from the shared state controller rather than from the node. Setting a message
 * through MasonryFormMutator raises a focus flag, and the renderer's effect then moves focus to
 * the banner and clears that flag. The banner's action clears the message. Every change goes
 * through state, so the column redraws from the stored copy.
 */
package life.league.masonry.engine.node.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.domain.model.shared.toGenesisStatus
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.MasonryNodeContent

class MasonryFormRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        val stateController = controller.stateController
    
        val rendererProperties = node.properties as? MasonryFormRendererProperties
        val actions = node.actions as? MasonryFormActions
        val configKey = node.configKey
    
        // Renders nothing unless the node has form properties, form actions and a config key.
        if (rendererProperties == null || actions == null || configKey == null) {
            return
        }
    
        val extractInfo = MasonryExtractInfo(rendererProperties, actions, configKey)
        // The node's properties seed the state on first render, and later renders read the stored
        // value, which the mutator may have changed. Rendering stops if no state comes back.
        val state = stateController.getStateOrInitialize(node.id, extractInfo.properties) ?: return
        val currentProperties = (state.value as MasonryFormRendererProperties)
    
        // Keyed on the node id, so the same requester persists across recompositions and is the
        // one passed to the banner.
        val focusRequester = remember(node.id) { FocusRequester() }
        val statusMessage = currentProperties.statusMessage
        val statusMessageFocusRequested = currentProperties.statusMessageFocusRequested
    
        // Restarts whenever the message or the flag changes. For example, a new message with the
        // flag true focuses the banner, and the flag is then cleared, so the body acts only once
        // for that message.
        LaunchedEffect(focusRequester, statusMessage, statusMessageFocusRequested) {
            if (statusMessageFocusRequested && statusMessage != null) {
                focusRequester.requestFocus()
                MasonryFormMutator.clearStatusMessageFocusRequested(
                    controller = controller.stateController,
                    formNodeId = node.id,
                )
            }
        }
    
        Column(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // The banner's action removes the message, and its leading icon uses the default type
            // with an empty string.
            statusMessage?.let {
                GenesisStatusBanner(
                    status = it.toGenesisStatus(),
                    title = it.text,
                    properties = GenesisStatusBannerProperties(
                        leadingIcon = GenesisStatusBannerLeadingIcon(GenesisLeadingIconType.DEFAULT, ""),
                    ),
                    ctaAction = {
                        MasonryFormMutator.clearStatusMessage(
                            controller = controller.stateController,
                            formNodeId = node.id,
                        )
                    },
                    focusRequester = focusRequester,
                )
            }
    
            currentProperties.layout?.let { content ->
                MasonryNodeContent(content)
            }
        }
    }
}
