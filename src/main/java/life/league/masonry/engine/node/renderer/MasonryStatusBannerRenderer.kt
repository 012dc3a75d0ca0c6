/*
 * Renders a masonry node as a Genesis status banner by mapping the node's properties to Genesis
 * types, falling back to a default wherever a mapping returns nothing. Render keeps two loading
 * flags in remembered state and hands each, with a setter lambda, to a builder that returns an
 * optional composable slot: one for a header text action, one for HTML body text plus a footer
 * text action. A click in either slot launches a coroutine that raises its flag, runs the node's
 * action through the controller, and lowers the flag afterwards, so the action is disabled and
 * shows loading meanwhile. The dismiss action and body links go to the same action controller
 * without loading state.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlinx.coroutines.launch
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryStatusBannerActions
import life.league.masonry.engine.node.properties.MasonryStatusBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.thenIf
import life.league.masonry.extension.toGenesisHeadingLevel
import life.league.masonry.extension.toGenesisLeadingIconType
import life.league.masonry.extension.toGenesisStatus
import life.league.masonry.extension.toGenesisTextActionIndicator

/**
 * Supplies the body indentation. By default the start inset is the leading icon's width plus half
 * a spacing step, and the top inset is a quarter step. It is a composable lambda because it reads
 * GenesisTheme, so it is only invoked inside composition.
 */
class MasonryStatusBannerRenderer(
    val bodyPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.half + GenesisStatusBannerLeadingIcon.SIZE.width,
            top = GenesisTheme.spacing.quarter,
        )
    },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Nothing is rendered unless the node carries banner properties, banner actions and a config key
        val nodeProperties = node.properties as? MasonryStatusBannerRendererProperties
        val nodeActions = node.actions as? MasonryStatusBannerActions
        val configKey = node.configKey
        // The null branch lets the elvis return leave Render before any state is remembered or any
        // banner is composed.
        val (properties, actions) = (
            if (nodeProperties != null && nodeActions != null && configKey != null) {
                MasonryExtractInfo(nodeProperties, nodeActions, configKey)
            } else {
                null
            }
            ) ?: return

        val scope = rememberCoroutineScope()
        // The header and body keep separate flags, so a pending header action does not disable the
        // footer action, and the reverse. Remember keeps both flags across recompositions.
        var headingLoading by remember { mutableStateOf(false) }
        var bodyLoading by remember { mutableStateOf(false) }
        // Unmapped values fall back to the Info status, heading level THREE and the DEFAULT icon
        // type. A leading icon is built only when the properties carry one.
        GenesisStatusBanner(
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            status = properties.status.toGenesisStatus(GenesisStatus.Info),
            title = properties.heading,
            properties = GenesisStatusBannerProperties(
                headingLevel = properties.headingLevel.toGenesisHeadingLevel(GenesisHeadingLevel.THREE),
                leadingIcon = properties.leadingIcon?.run {
                    GenesisStatusBannerLeadingIcon(
                        type = type.toGenesisLeadingIconType(GenesisLeadingIconType.DEFAULT),
                        value = value,
                        contentDescription = contentDescription,
                    )
                }
            ),
            ctaAction = controller.actionController.processActionCallback(actions.onDismiss, node, scope),
            ctaContent = genesisStatusBannerHeadingCTAContent(
                controller, properties, actions, node, headingLoading
            ) { headingLoading = it },
            content = genesisStatusBannerBodyContent(
                controller, properties, actions, node, bodyLoading
            ) { bodyLoading = it }
        )
    }

    // Returns null when both the body and the footer text are null or empty, so the banner
    // receives no content slot. If either one is present, a column is returned that shows only the
    // parts that have text.
    private fun genesisStatusBannerBodyContent(
        controller: MasonryController,
        properties: MasonryStatusBannerRendererProperties,
        actions: MasonryStatusBannerActions,
        node: MasonryNode,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit,
    ): (@Composable () -> Unit)? = if (properties.body.isNullOrEmpty() && properties.footerActionText.isNullOrEmpty()) {
        null
    } else {
        {
            val scope = rememberCoroutineScope()
            // bodyPadding is invoked once for each inset. The start inset is resolved against the
            // current layout direction.
            val startPadding = bodyPadding().calculateStartPadding(LocalLayoutDirection.current)
            val topPadding = bodyPadding().calculateTopPadding()
            Column(
                modifier = Modifier
                    .padding(top = topPadding)
                    .thenIf(properties.leadingIcon != null) {
                        padding(start = startPadding)
                    },
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
            ) {
                if (!properties.body.isNullOrEmpty()) {
                    GenesisParagraphText(
                        htmlContent = properties.body,
                        onLinkClick = { link ->
                            scope.launch {
                                // Every link in the body HTML is sent as a deeplink under the
                                // "default" namespace; a null link passes a null URL.
                                controller.actionController.executeDeeplinkAction(
                                    namespace = "default",
                                    url = link?.url,
                                    node = node
                                )
                            }
                        }
                    )
                }

                if (!properties.footerActionText.isNullOrEmpty()) {
                    GenesisTextAction(
                        text = properties.footerActionText,
                        indicator = properties.footerActionIndicator.toGenesisTextActionIndicator(),
                        properties = GenesisTextActionProperties(
                            isLoading = isLoading,
                            isEnabled = !isLoading
                        ),
                        onClick = {
                            scope.launch {
                                // The flag is set before the action runs, and the finally block
                                // clears it whether processAction returns, throws or is cancelled.
                                // Because isEnabled is the flag's negation, repeated taps are
                                // ignored until the action finishes.
                                onLoadingChange(true)
                                try {
                                    controller.actionController.processAction(actions.onFooterClick, node)
                                } finally {
                                    onLoadingChange(false)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    // Returns null when the header action text is null or empty, so the banner gets no CTA
    // content. Otherwise it builds a LARGE text action that follows the same loading pattern as
    // the footer action, using the header flag.
    private fun genesisStatusBannerHeadingCTAContent(
        controller: MasonryController,
        properties: MasonryStatusBannerRendererProperties,
        actions: MasonryStatusBannerActions,
        node: MasonryNode,
        isLoading: Boolean,
        onLoadingChange: (Boolean) -> Unit
    ): (@Composable () -> Unit)? = if (properties.headerActionText.isNullOrEmpty()) {
        null
    } else {
        {
            val scope = rememberCoroutineScope()
            GenesisTextAction(
                text = properties.headerActionText,
                indicator = properties.headerActionIndicator.toGenesisTextActionIndicator(),
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(
                    isLoading = isLoading,
                    isEnabled = !isLoading
                ),
                onClick = {
                    scope.launch {
                        // Same raise-run-clear sequence as the footer action, but for
                        // onHeaderClick. The finally block keeps the header action from staying
                        // disabled after a failure.
                        onLoadingChange(true)
                        try {
                            controller.actionController.processAction(actions.onHeaderClick, node)
                        } finally {
                            onLoadingChange(false)
                        }
                    }
                }
            )
        }
    }
}
