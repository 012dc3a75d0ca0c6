package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryLargeCard
import life.league.genesis.recipes.masonry.component.MasonryPill
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryLargeCardActions
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.extension.thenIf
import life.league.masonry.extension.toGenesisTextActionIndicator
import life.league.masonry.extension.toIndicatorA11yLabel
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * Renders a large masonry card, with optional badges and a call-to-action below its body;
 * overrideContentPadding, called with no horizontal or vertical override, gives the card's text padding.
 */
class MasonryLargeCardRenderer(
    private val overrideContentPadding: ((horizontal: Dp?, vertical: Dp?) -> PaddingValues)? = null
) : MasonryRenderer {

    /**
     * Draws nothing unless the node carries large-card properties, large-card actions and a
     * non-null configKey; otherwise it fills a MasonryLargeCard from the properties and routes its
     * click, dismiss and link callbacks through the controller's action controller.
     */
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Any failed cast or a null configKey falls through to the elvis, and the early return
        // leaves this node with no UI at all.
        val info = (node.properties as? MasonryLargeCardRendererProperties)?.let { properties ->
            (node.actions as? MasonryLargeCardActions)?.let { actions ->
                node.configKey?.let { configKey ->
                    MasonryExtractInfo(properties, actions, configKey)
                }
            }
        } ?: return
        // Only the first two components of the extracted info are needed below.
        val (properties, actions) = info

        // The scope is remembered across recompositions, so the actions it launches are tied to
        // this card staying in the composition.
        val scope = rememberCoroutineScope()
        val actionController = controller.actionController

        // Starts true and is passed to the CTA as isEnabled; onLoadingChange stores the inverse of
        // the loading flag, so the CTA is disabled while the click action reports loading and is
        // enabled again when loading ends.
        var isExpanded by remember { mutableStateOf(true) }

        // The action label is a string resource only when the indicator maps to one, and stays
        // null otherwise. textPadding is null when no override was given; otherwise it is a lambda
        // that calls the override with null horizontal and vertical values.
        MasonryLargeCard(
            title = properties.data.title,
            description = properties.data.description,
            imageUrl = properties.data.imageUrl,
            imageContentDescription = properties.data.imageContentDescription,
            caption = properties.data.eyebrow,
            actionLabel = properties.ctaIndicator.toIndicatorA11yLabel()
                ?.let { stringResource(it) },
            onActionClick = actionController.processActionCallback(actions.onClick, node, scope),
            onDismiss = actionController.processActionCallback(actions.onDismiss, node, scope),
            onLinkClick = { url: String? ->
                // A link inside the card opens as a deeplink; otherwise the card's click action runs
                scope.launch {
                    if (url != null) {
                        // The deeplink reuses the namespace of the card's onClick action, so links
                        // in the body are resolved in the same namespace as the card's main click.
                        actionController.executeDeeplinkAction(
                            namespace = actions.onClick.namespace,
                            url = url,
                            node = node
                        )
                    } else {
                        // A null url means the click was not on a link, so the card's own click
                        // action runs instead.
                        actionController.processAction(actions.onClick, node)
                    }
                }
            },
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            textPadding = overrideContentPadding?.let { padding -> { padding(null, null) } }
        ) {
            // The slot content sits under the card body. Because processActionCallback can return
            // null, the elvis supplies a no-op, since onClick here must not be null.
            AdditionalContent(
                properties = properties,
                isEnabled = isExpanded,
                onClick = actionController.processActionCallback(
                    actions.onClick,
                    node,
                    scope,
                    onLoadingChange = { isExpanded = !it }
                ) ?: {}
            )
        }
    }

    /**
     * Stacks an optional wrapping row of badge pills above an optional text CTA. Each block brings
     * its own spacer, so an absent block leaves no gap.
     */
    @Composable
    @OptIn(ExperimentalLayoutApi::class)
    private fun AdditionalContent(
        properties: MasonryLargeCardRendererProperties,
        isEnabled: Boolean,
        onClick: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The spacer sits inside this check, so a card with no badges gets no extra space.
            if (properties.data.badges.isNotEmpty()) {
                HalfVerticalSpacer()
                // Pills wrap onto new lines when they overflow the width, with a half-spacing gap
                // both between pills and between rows.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
                ) {
                    properties.data.badges.forEach { badge ->
                        MasonryPill(
                            text = badge.text,
                            iconUrl = badge.iconUrl,
                            colorFilter = if (badge.applyIconTint) {
                                // The badge icon is tinted only when the badge asks for it;
                                // otherwise it keeps its own colours.
                                ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary)
                            } else {
                                null
                            },
                            containerColor = badge.backgroundColour.ifEmpty {
                                // An empty badge colour falls back to the card-level badge colour,
                                // and brandSecondaryBright is passed as the final fallback colour.
                                properties.data.badgesBackgroundColourHexCode
                            }.colorFromHexStringOrToken(
                                GenesisTheme.colors.decorative.brandSecondaryBright
                            )
                        )
                    }
                }
            }
            // The CTA shows if it has a label or a visible indicator. An empty label with an
            // indicator gives an indicator-only action, while an empty label with NONE removes
            // both the CTA and its spacer.
            properties.ctaIndicator.toGenesisTextActionIndicator().takeIf { properties.ctaLabel.isNotEmpty() || it != GenesisTextActionIndicator.NONE }?.let { indicator ->
                OneAndHalfVerticalSpacer()
                GenesisTextAction(
                    text = properties.ctaLabel,
                    onClick = onClick,
                    modifier = Modifier.thenIf(properties.isCtaLabelledByHeading) {
                        this.semantics {
                            // Joins label and title with a space, so "Read more" on a card titled
                            // "Sleep tips" is announced as "Read more Sleep tips".
                            contentDescription = "${properties.ctaLabel} ${properties.data.title}"
                        }
                    },
                    indicator = indicator,
                    properties = GenesisTextActionProperties(
                        isEnabled = isEnabled
                    )
                )
            }
        }
    }
}
