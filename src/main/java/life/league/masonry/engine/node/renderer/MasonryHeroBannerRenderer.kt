/*
 * Draws a hero banner node as a MasonryHeroBanner, and draws nothing when the node lacks the
 * needed properties, actions or config key. Node properties map onto the banner's text, image, tag
 * and CTA parameters, and each tag becomes a GenesisCardTag. The CTA click goes through the
 * controller's action controller, using a coroutine scope tied to this composition. That callback
 * reports loading through a remembered flag, so the banner shows the CTA as loading while the
 * action runs.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.genesis.recipes.masonry.component.MasonryHeroBanner
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerTags
import life.league.genesis.recipes.masonry.component.toMasonryHeroBannerImageMode
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryHeroBannerActions
import life.league.masonry.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.extension.toGenesisDrawableSource
import life.league.masonry.extension.toGenesisTagCategory
import life.league.masonry.extension.toGenesisTagEmphasis
import life.league.masonry.extension.toGenesisTagSize
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * Both constructor lambdas are composable, so they are called during composition and may read
 * theme values. The default backgroundColor returns null, which makes the properties colour apply.
 */
class MasonryHeroBannerRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = {
        PaddingValues()
    },
    private val backgroundColor: @Composable () -> Color? = { null },
) : MasonryRenderer {

    // Reads the node's properties and actions, resolves the background colour, and emits one
    // MasonryHeroBanner with the click action and loading flag wired through the controller.
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // The node is only rendered when it carries hero banner properties, actions and a config key
        val heroProperties = node.properties as? MasonryHeroBannerRendererProperties
        val heroActions = node.actions as? MasonryHeroBannerActions
        val configKey = node.configKey
        // Only when all three checks pass are the values bundled together; if any one fails, the
        // bundle is null.
        val extractInfo = if (heroProperties != null && heroActions != null && configKey != null) {
            MasonryExtractInfo(heroProperties, heroActions, configKey)
        } else {
            null
        }
        // The elvis return leaves Render before any state is remembered or UI emitted. The
        // destructuring takes the bundle's first two components.
        val (info, actions) = extractInfo ?: return
        val properties = info.data
        // The scope is cancelled when this banner leaves composition, so work the action callback
        // launches with it does not outlive the banner.
        val scope = rememberCoroutineScope()

        // The loading state starts false and survives recomposition. Only the action callback's
        // onLoadingChange writes it, and the new value reaches the banner through isCtaLoading.
        val checkBoxState = remember {
            mutableStateOf(false)
        }
        // The constructor override wins when it yields a colour. Otherwise the hex string or token
        // from the properties is resolved, with the brand primary pastel colour as the fallback.
        val backgroundColor: Color =
            this.backgroundColor()
                ?: properties.backgroundColorHex.colorFromHexStringOrToken(
                    GenesisTheme.colors.decorative.brandPrimaryPastel
                )
        // Placement comes from the caller's modifier. The node's locatorId is passed as the test
        // tag.
        val containerModifier = modifier
            .fillMasonryContainer()
            .setTestTagIdIfProvided(node.locatorId)

        // hasImage is false for an empty or whitespace-only imageUrl, for example " ".
        MasonryHeroBanner(
            modifier = containerModifier,
            hasImage = properties.imageUrl.isNotBlank(),
            backgroundColor = backgroundColor,
            eyebrow = properties.eyebrowText,
            headline = properties.headingText,
            body = properties.bodyText,
            thumbnailUrl = properties.iconUrl,
            imageUrl = properties.imageUrl,
            mode = properties.imageMode.toMasonryHeroBannerImageMode(),
            imageContentDescription = properties.imageContentDescription,
            tags = MasonryHeroBannerTags(
                properties.tags.map { tag ->
                    GenesisCardTag(
                        label = tag.label.orEmpty(),
                        icon = tag.icon?.toGenesisDrawableSource(tag.iconSource),
                        size = tag.size.toGenesisTagSize(),
                        emphasis = tag.emphasis.toGenesisTagEmphasis(),
                        category = tag.category.toGenesisTagCategory(),
                        iconTint = tag.iconTint?.let {
                            // A tag with no iconTint keeps a null tint. Otherwise the string is
                            // resolved, and the tag neutral bold background is the fallback. A
                            // null tag label becomes an empty string.
                            it.colorFromHexStringOrToken(
                                GenesisTheme.colors.tag.neutralBackgroundBold
                            )
                        },
                        iconAltText = tag.iconAltText
                    )
                }
            ),
            ctaLabel = properties.buttonText,
            ctaIcon = properties.buttonIcon.toGenesisIcon(),
            isCtaLoading = checkBoxState.value,
            action = controller.actionController.processActionCallback(
                action = actions.onButtonClick,
                node = node,
                scope = scope,
                onLoadingChange = { checkBoxState.value = it }
            ),
        )
    }
}
