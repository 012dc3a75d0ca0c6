/*
 * Renders a masonry node as a small card with a title, subtitle, footer, image and a wrapping row
 * of badge pills, and wires the node's click, dismiss and link callbacks to the controller's
 * action controller. Render takes the node's typed properties and actions, passes them through
 * MasonryExtractInfo, and reads all card content from the resulting data. Image side, badge
 * colours and icon tint are chosen per node from string and boolean fields.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryPill
import life.league.genesis.recipes.masonry.component.MasonrySmallCard
import life.league.genesis.recipes.masonry.component.MasonrySmallCardImageProperties
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonrySmallCardActions
import life.league.masonry.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.utils.colorFromHexStringOrToken

class MasonrySmallCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // If the properties or actions have the wrong type, or configKey is null, Render returns
        // and nothing is drawn for this node.
        val properties = node.properties as? MasonrySmallCardRendererProperties ?: return
        val actions = node.actions as? MasonrySmallCardActions ?: return
        val configKey = node.configKey ?: return
        // The destructured pair replaces the raw values: every callback below uses actions2, not
        // the node's actions.
        val (smallCardProperties, actions2) = MasonryExtractInfo(properties, actions, configKey)
        val data = smallCardProperties.data
        val imageAltText = data.imageContentDescription
        // Any alignment value other than the three accepted by isLeading puts the image at END, so
        // "right", "trailing" or an empty string all give END.
        val imagePosition = if (data.iconAlignment.isLeading()) {
            GenesisImagePosition.START
        } else {
            GenesisImagePosition.END
        }
        val image =
            MasonrySmallCardImageProperties(imagePosition = imagePosition, imageContentDescription = imageAltText)
        // The scope follows the composition, so deeplink or click work launched from a link tap is
        // cancelled when this card leaves composition.
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        val modifierWithTestTag = modifier.setTestTagIdIfProvided(node.locatorId)

        MasonrySmallCard(
            title = data.title,
            imageUrl = data.imageUrl,
            modifier = modifierWithTestTag,
            properties = image,
            footer = data.overline,
            subtitle = data.description,
            content = {
                HalfVerticalSpacer()
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    mainAxisSpacing = GenesisTheme.spacing.half,
                    crossAxisSpacing = GenesisTheme.spacing.half,
                ) {
                    // One pill is added per badge, in list order; with no badges the content holds
                    // only the half spacer and an empty row.
                    data.badges.forEach { badge ->
                        val badgeText = badge.text
                        val badgeIconUrl = badge.iconUrl
                        // An empty per-badge colour falls back to the card-wide hex code, so a
                        // badge with "" uses data.badgesBackgroundColourHexCode and one with its
                        // own value keeps it.
                        val backgroundColor = badge.backgroundColour.takeIf { it.isNotEmpty() }
                            ?: data.badgesBackgroundColourHexCode

                        MasonryPill(
                            text = badgeText,
                            iconUrl = badgeIconUrl,
                            containerColor = backgroundColor.colorFromHexStringOrToken(
                                GenesisTheme.colors.decorative.brandPrimaryBrightest,
                            ),
                            colorFilter = if (badge.applyIconTint) {
                                // The tint recolours the badge icon with the theme's primary icon
                                // colour only when applyIconTint is true.
                                ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary)
                            } else {
                                // A null filter leaves the icon's own colours untouched.
                                null
                            },
                        )
                    }
                }
            },
            secondaryAction = controller.actionController.processActionCallback(actions2.onDismiss, node, coroutineScope),
            primaryAction =  controller.actionController.processActionCallback(actions2.onClick, node, coroutineScope),
            onLinkClick = remember(coroutineScope, controller, actions2, node) {
                { uri: String? ->
                    coroutineScope.launch {
                        // A link tap with a uri runs a deeplink to that uri under the onClick
                        // action's namespace; a null uri runs the whole onClick action instead.
                        if (uri != null) {
                            controller.actionController.executeDeeplinkAction(
                                namespace = actions2.onClick.namespace,
                                url = uri,
                                node,
                            )
                        } else {
                            controller.actionController.processAction(actions2.onClick, node)
                        }
                    }
                }
            },
        )
    }

    /**
     * The match is exact and case-sensitive, so "Leading" or "LEFT" return false and the image
     * goes to the end.
     */
    private fun String.isLeading(): Boolean =
        this == "leading" || this == "left" || this == "start"

}
