/*
 * Renders a Masonry extra-small card node as one action row, with an optional 32 dp image, an
 * HTML-formatted title and a trailing indicator icon. The companion registers an instance for a
 * namespace under the "extraSmallCard" type. Render then safe-casts a node's properties and
 * actions, stops if any required piece is missing, and passes the card data and a built click
 * callback to the private content composable. The card data's click-indicator string is resolved
 * to an enum, which picks the trailing icon and also decides whether the row reacts to taps at
 * all.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import life.league.core.extension.asHtmlAnnotatedString
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.component.row.ActionRowDefaults
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryXSCardActions
import life.league.masonry.engine.node.properties.MasonryXSCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both paddings are composable lambdas, not plain values, so they can read GenesisTheme spacing,
 * which is only reachable inside composition. Render invokes them each time it runs.
 */
class ChevronCardRenderer(
    private val contentPadding: @Composable () -> PaddingValues = {
        ActionRowDefaults.contentPadding()
    },
    private val textPadding: @Composable () -> PaddingValues = {
        PaddingValues(horizontal = GenesisTheme.spacing.one)
    }
) : MasonryRenderer {

    companion object {
        /**
         * Each call builds a new renderer with the given paddings and registers it under the fixed
         * "extraSmallCard" key in the given namespace. The defaults match the constructor's
         * defaults.
         */
        fun register(
            rendererMap: MasonryRendererMap,
            namespace: String,
            contentPadding: @Composable () -> PaddingValues = { ActionRowDefaults.contentPadding() },
            textPadding: @Composable () -> PaddingValues = { PaddingValues(horizontal = GenesisTheme.spacing.one) }
        ) {
            rendererMap.register(namespace, "extraSmallCard", ChevronCardRenderer(contentPadding, textPadding))
        }
    }

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Safe casts turn a node of another kind into null instead of throwing, and the check
        // below treats that as nothing to render.
        val properties = node.properties as? MasonryXSCardRendererProperties
        val actions = node.actions as? MasonryXSCardActions
        val configKey = node.configKey
        // Nothing is rendered unless the node carries extra-small card properties, actions and a config key
        val data = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            // The elvis return that follows exits Render before anything is emitted, so a node
            // missing any of the three pieces produces no UI.
            null
        } ?: return

        // rememberCoroutineScope keeps one scope across recompositions and cancels it when this
        // call leaves composition. The scope is handed to the action controller together with the
        // node.
        val scope = rememberCoroutineScope()

        // component1 holds the card properties and component2 the actions, in the order they were
        // passed to MasonryExtractInfo. The click callback is built from the actions' onClick
        // definition.
        ChevronCardRendererContent(
            data = data.component1().data,
            modifier = modifier,
            onClick = controller.actionController.processActionCallback(data.component2().onClick, node, scope),
            rowPadding = contentPadding(),
            textPadding = textPadding()
        )
    }
}

/**
 * This variation of Masonry Extra Small Card uses ActionRow.
 */
@Composable
private fun ChevronCardRendererContent(
    data: MasonryExtraSmallVisualWidgetData?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    icon: Painter? = null,
    rowPadding: PaddingValues = ActionRowDefaults.contentPadding(),
    textPadding: PaddingValues = PaddingValues(horizontal = GenesisTheme.spacing.one)
) {
    // Null data renders nothing, not even an empty row.
    if (data != null) {
        val actionIndicator = selectActionIndicator(data.cardClickIndicator)

        // When the indicator resolves to NONE, ActionRow gets a null onClick. A missing or
        // unrecognised indicator string therefore makes the row non-clickable even when an action
        // exists. The row is at least 64 dp tall.
        ActionRow(
            textContent = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // isNotNullOrEmpty skips both null and empty URLs. In the preview, every
                    // imageUrl is "", so only the title shows and the placeholder icon is never
                    // drawn.
                    if (data.imageUrl.isNotNullOrEmpty()) {
                        // The image is held in a fixed 32 dp square; the icon argument only serves
                        // as its placeholder.
                        Box(modifier = Modifier.size(32.dp)) {
                            GenesisImage(
                                data.imageUrl,
                                properties = GenesisImageProperties(
                                    imageContentDescription = data.imageContentDescription,
                                    imagePlaceHolder = icon
                                )
                            )
                        }
                    }
                    // The title is parsed as HTML into an AnnotatedString, so any markup in it
                    // becomes styling instead of literal text. It gets textPadding on its own
                    // sides.
                    GenesisText(
                        modifier = Modifier.padding(textPadding),
                        text = data.title.asHtmlAnnotatedString(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                }
            },
            modifier = modifier.heightIn(min = 64.dp),
            onClick = onClick.takeIf { actionIndicator != GenesisTextActionIndicator.NONE },
            contentPadding = rowPadding,
            trailingContent = { Icon(actionIndicator) }
        )
    }
}

/**
 * Maps each indicator to its trailing icon. DISCLOSURE, NEW_WINDOW_INTERNAL and EXTERNAL_LINK use
 * the tiny interface icon set. REFRESH uses the standard set sized to spacing.one. NONE draws
 * nothing, which leaves the trailing slot empty.
 */
@Composable
private fun Icon(actionIndicator: GenesisTextActionIndicator) =
    when (actionIndicator) {
        GenesisTextActionIndicator.DISCLOSURE ->
            GenesisIcon(
                resId = GenesisTheme.tinyIcons.`interface`.disclosureIndicator,
                contentDescription = "disclosureIndicator"
            )
        GenesisTextActionIndicator.NEW_WINDOW_INTERNAL ->
            GenesisIcon(
                resId = GenesisTheme.tinyIcons.`interface`.newWindowInternal,
                contentDescription = "newWindowInternal"
            )
        GenesisTextActionIndicator.EXTERNAL_LINK ->
            GenesisIcon(
                resId = GenesisTheme.tinyIcons.`interface`.externalLink,
                contentDescription = "externalLink"
            )
        GenesisTextActionIndicator.REFRESH ->
            GenesisIcon(
                resId = GenesisTheme.icons.`interface`.refresh,
                contentDescription = "refresh",
                size = GenesisTheme.spacing.one
            )
        GenesisTextActionIndicator.NONE -> null
    }

/**
 * Compares the raw string with enum constant names exactly and case-sensitively. For example,
 * "DISCLOSURE" gives DISCLOSURE, while "disclosure", "" and null all fall through to NONE.
 */
private fun selectActionIndicator(indicator: String?): GenesisTextActionIndicator {
    return when (indicator) {
        GenesisTextActionIndicator.DISCLOSURE.name -> GenesisTextActionIndicator.DISCLOSURE
        GenesisTextActionIndicator.NEW_WINDOW_INTERNAL.name -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
        GenesisTextActionIndicator.EXTERNAL_LINK.name -> GenesisTextActionIndicator.EXTERNAL_LINK
        GenesisTextActionIndicator.REFRESH.name -> GenesisTextActionIndicator.REFRESH
        else -> GenesisTextActionIndicator.NONE
    }
}

/**
 * Shows four cards in one column, separated by spacers: three with recognised indicators and a
 * last one whose empty indicator string resolves to NONE. That last card therefore has no trailing
 * icon. None of the cards passes onClick, so none of them is clickable.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryExtraSmallCard(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            ChevronCardRendererContent(
                data = MasonryExtraSmallVisualWidgetData(
                    title = "There is some description",
                    imageUrl = "",
                    imageContentDescription = "",
                    cardClickIndicator = "DISCLOSURE"
                ),
                icon = painterResource(GenesisTheme.icons.descriptive.home2)
            )

            OneVerticalSpacer()

            ChevronCardRendererContent(
                data = MasonryExtraSmallVisualWidgetData(
                    title = "There is some description",
                    imageUrl = "",
                    imageContentDescription = "",
                    cardClickIndicator = "NEW_WINDOW_INTERNAL"
                ),
                icon = painterResource(GenesisTheme.icons.descriptive.home2)
            )

            OneVerticalSpacer()

            ChevronCardRendererContent(
                data = MasonryExtraSmallVisualWidgetData(
                    title = "There is some description",
                    imageUrl = "",
                    imageContentDescription = "",
                    cardClickIndicator = "EXTERNAL_LINK"
                ),
                icon = painterResource(GenesisTheme.icons.descriptive.home2)
            )

            OneVerticalSpacer()

            ChevronCardRendererContent(
                data = MasonryExtraSmallVisualWidgetData(
                    title = "There is some description",
                    imageUrl = "",
                    imageContentDescription = "",
                    cardClickIndicator = ""
                ),
                icon = painterResource(GenesisTheme.icons.descriptive.home2)
            )
        }
    }
}
