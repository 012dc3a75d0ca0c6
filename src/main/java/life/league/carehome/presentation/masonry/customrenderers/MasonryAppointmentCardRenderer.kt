/*
 * Renders a Masonry node as a tappable appointment card. Render reads the node's custom-renderer
 * properties, custom actions and config key, and parses the widget attributes into
 * AppointmentCardData. It then hands that data and a click handler to DetailedAppointmentItem,
 * which draws the card shell and chevron, while CardContent lays out the text inside it. The
 * node's "onClick" action is sent to the controller's action controller on a composition-scoped
 * coroutine. If any input is missing or parsing fails, nothing is drawn for the node.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.commons.GenesisVerticalAlignment
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * Holds no state of its own; each Render call derives everything from the node and controller it
 * is given.
 */
class MasonryAppointmentCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // The properties, actions and config key must all be present and of the expected types; if
        // any one is missing, the node renders nothing and nothing is logged.
        val properties = node.properties as? MasonryCustomRendererProperties
        val actions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        }
        if (info == null) return

        val widgetData = info.properties.widgetData
        // A parse failure is sent to the crash reporter with the raw attributes, and the card is
        // skipped; the elvis return also stops rendering when the parse result is null.
        val data = try {
            MasonryCustomWidgetDataParser<AppointmentCardData>().parse(
                AppointmentCardData::class.java,
                widgetData.attributes
            )
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                logToCrashReporter = true,
                metaData = mapOf("attributes" to widgetData.attributes)
            )
            null
        } ?: return

        // The action is looked up only under the key "onClick". When it is absent, the card still
        // receives a non-null handler that does nothing when tapped.
        val action = info.actions.actions["onClick"]

        // The scope is tied to this composition, so work launched from a tap is cancelled when the
        // card leaves composition.
        val scope = rememberCoroutineScope()

        // Keying remember on these four values rebuilds the lambda only when one of them changes;
        // otherwise the same handler instance is reused across recompositions.
        val onClick = remember(
            action,
            scope,
            controller,
            node
        ) {
            {
                if (action != null) {
                    scope.launch {
                        controller.actionController.processAction(action, node)
                    }
                }
            }
        }

        DetailedAppointmentItem(
            cardData = data,
            onClick = onClick
        )
    }

    @Composable
    private fun CardContent(data: AppointmentCardData) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The badge is shown only when the eyebrow has non-whitespace text; an empty or
            // spaces-only eyebrow skips it entirely.
            if (data.eyebrow.isNotBlank()) {
                GenesisBadge(
                    text = data.eyebrow,
                    badgeProperties = GenesisBadgeProperties(
                        GenesisTheme.shapes.small,
                        GenesisTheme.colors.surface.backgroundSecondary,
                        GenesisTextStyle.EYEBROW_EMPHASIZED
                    ),
                    modifier = Modifier,
                    resId = null
                )
            }

            // The property is copied to a local value so the null check below can smart-cast it.
            val overline = data.overline
            if (overline != null) {
                QuarterVerticalSpacer()
                GenesisText(
                    text = overline.uppercase(),
                    style = GenesisTextStyle.EYEBROW
                )
            }
            // This spacer is always drawn, so the heading keeps a quarter gap at the top even when
            // both the badge and the overline are absent.
            QuarterVerticalSpacer()
            GenesisText(
                text = data.heading,
                textStyle = GenesisTheme.typography.headingFour
            )
            QuarterVerticalSpacer()
            GenesisText(text = data.body)
            QuarterVerticalSpacer()
            // The supplementary text is drawn even when blank, and the spacer after it stays in
            // place whether or not info is shown.
            GenesisText(
                text = data.supplementaryText,
                style = GenesisTextStyle.X_SMALL_SUBTLE
            )
            QuarterVerticalSpacer()
            if (data.info.isNotBlank()) {
                GenesisText(
                    text = data.info,
                    style = GenesisTextStyle.X_SMALL_SUBTLE
                )
            }
        }
    }

    /**
     * onClick defaults to null for other callers, but Render always passes a non-null lambda.
     */
    @Composable
    internal fun DetailedAppointmentItem(
        cardData: AppointmentCardData,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null
    ) {
        // Content padding is zero; the inner padding on the image message is the
        // only space between the card edge, the text and the chevron.
        GenesisCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = GenesisTheme.spacing.quarter,
                    bottom = GenesisTheme.spacing.threeQuarters
                ),
            onClick = onClick,
            color = GenesisCardColor.Secondary,
            mainPadding = PaddingValues(GenesisTheme.spacing.none),
            elevation = GenesisTheme.shadows.card
        ) {
            // Card body with a trailing chevron icon
            GenesisImageMessage(
                GenesisTheme.icons.`interface`.chevronRight,
                null,
                Modifier
                    .padding(GenesisTheme.spacing.one)
                    .fillMaxWidth(),
                imageSize = DpSize(GenesisTheme.spacing.threeQuarters, GenesisTheme.spacing.threeQuarters),
                position = GenesisImagePosition.END,
                colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary),
                verticalAlignment = GenesisVerticalAlignment.CENTER
            ) {
                // The text column fills the message body, and the chevron sits at the END
                // position, centred vertically against it.
                CardContent(cardData)
            }
        }

    }
}
