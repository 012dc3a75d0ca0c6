/*
 * Turns a composable card's Masonry properties into the parameter objects of the Genesis card
 * component. Server strings are mapped to Genesis values after lowercasing, with a fixed fallback
 * for null or unknown input rather than an error. Indicator names accept kebab, snake and joined
 * spellings, with "chevron" as an extra alias for the right chevron. CTA types map to button
 * styles, with any unrecognised type becoming a text action. toGenesisCardBody gathers body, CTA
 * section, progress bar and custom section through the private helpers, binding CTA clicks via the
 * controller's action controller in the given scope.
 */
package life.league.masonry.engine.node.composablecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardProgressBar
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.card.params.GenesisCardTagsPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.node.button.toGenesisButtonSize
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisDrawableSource
import life.league.masonry.extension.toGenesisTagCategory
import life.league.masonry.extension.toGenesisTagEmphasis
import life.league.masonry.extension.toGenesisTagSize
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * "primary" (any case) gives the primary card surface; every other value gives the secondary one.
 */
internal fun String.toGenesisCardBackgroundColor(): GenesisCardBackgroundColor =
    when (lowercase()) {
        "primary" -> GenesisCardBackgroundColor.Primary
        else -> GenesisCardBackgroundColor.Secondary
    }

/**
 * Null without media or with a blank source. [errorPainter] is shown when the image fails to load;
 * a missing height keeps the card's default media height.
 */
internal fun MasonryComposableCardMedia?.toGenesisCardMedia(errorPainter: Painter): GenesisCardMedia? {
    val media = this ?: return null
    // A blank source such as "  " counts as missing, so no media is built instead of an image with
    // an empty URL.
    val src = media.mediaSrc?.takeIf { it.isNotBlank() } ?: return null
    // The same alt text labels both the image and the fallback painter shown when loading fails.
    val source = GenesisCardMediaSource.Url(
        url = src,
        fallbackPainterResource = errorPainter,
        fallbackAltText = media.mediaAltText,
    )
    return media.mediaHeight?.let { height ->
        GenesisCardMedia(source = source, altText = media.mediaAltText, height = height)
    } ?: GenesisCardMedia(source = source, altText = media.mediaAltText)
}

/**
 * The card body: texts, tags, media and trailing indicator from [MasonryComposableCardRendererProperties.body],
 * the CTA section wired to the node's first and second button actions, the progress bar, and the
 * custom section nodes as the body's content. Null when the card has none of these.
 */
@Composable
internal fun MasonryComposableCardRendererProperties.toGenesisCardBody(
    properties: MasonryComposableCardRendererProperties,
    controller: MasonryController,
    actions: MasonryComposableCardActions,
    node: MasonryNode,
    scope: CoroutineScope,
): GenesisCardBody? {
    val body = properties.body
    // The body is dropped only when all four sources are absent. A card with only custom section
    // nodes still gets a body, with its texts, media and indicator null and its tags empty.
    if (body == null && properties.ctaSection == null && properties.progressBar == null && properties.customSection.isEmpty()) {
        return null
    }
    // Both CTAs resolve their click handlers through this one action controller.
    val actionController = controller.actionController
    // Text fields pass through as given, so an absent body leaves heading, subheading and caption
    // null.
    return GenesisCardBody(
        headingText = body?.heading,
        subheadingText = body?.subheading,
        captionText = body?.caption,
        tags = body?.tags.orEmpty().map { it.toGenesisCardTag() },
        tagsPosition = if (body?.tagsPosition.equals("bottom", ignoreCase = true)) {
            // Only "bottom", in any case, moves tags below the text. Null, an absent body or any
            // other value keeps them on top.
            GenesisCardTagsPosition.Bottom
        } else {
            GenesisCardTagsPosition.Top
        },
        media = body?.toGenesisCardBodyMedia(),
        trailingIndicator = body?.trailingIndicator.toGenesisCardIndicator(body?.trailingIndicatorAltText),
        ctaSection = properties.ctaSection?.let { section ->
            GenesisCardCTASection(
                first = section.firstCTA?.toGenesisCardCTA(actionController, actions.onFirstButtonClick, node, scope),
                second = section.secondCTA?.toGenesisCardCTA(actionController, actions.onSecondButtonClick, node, scope),
                placement = section.position.toGenesisCardCTAPlacement(),
            )
        },
        progressBar = properties.progressBar?.toGenesisCardProgressBar(),
        content = properties.customSection.takeIf { it.isNotEmpty() }?.let { nodes ->
            { nodes.forEach { MasonryNodeContent(it) } }
        },
    )
}

/**
 * Reads GenesisTheme.colors for the tag neutral bold background and passes it to
 * colorFromHexStringOrToken along with the iconTint string. A missing label becomes an empty
 * string, and a missing icon or iconTint leaves that field null.
 */
@Composable
private fun MasonryComposableCardTag.toGenesisCardTag() = GenesisCardTag(
    label = label.orEmpty(),
    icon = icon?.toGenesisDrawableSource(iconSource),
    size = size.toGenesisTagSize(),
    emphasis = emphasis.toGenesisTagEmphasis(),
    category = category.toGenesisTagCategory(),
    iconTint = iconTint?.colorFromHexStringOrToken(GenesisTheme.colors.tag.neutralBackgroundBold),
    iconAltText = iconAltText,
)

/**
 * Null without an image source. "trailing", "end" and "right" place the image after the text; the
 * size is used only when both width and height are given.
 */
private fun MasonryComposableCardBody.toGenesisCardBodyMedia(): GenesisCardBodyMedia? {
    // Unlike toGenesisCardMedia, this source gets no fallback painter.
    val src = imageSrc?.takeIf { it.isNotBlank() } ?: return null
    // Matched after lowercasing, so "Right" gives Trailing, while null, "left" or any other value
    // gives Leading.
    val placement = when (imagePosition?.lowercase()) {
        "trailing", "end", "right" -> GenesisCardMediaPlacement.Trailing
        else -> GenesisCardMediaPlacement.Leading
    }
    val width = imageWidth
    val height = imageHeight
    // Width and height are taken as dp, so 48 and 32 give DpSize(48.dp, 32.dp). With either one
    // missing, the size argument is left out and GenesisCardBodyMedia's default size applies.
    return if (width != null && height != null) {
        GenesisCardBodyMedia(
            source = GenesisCardMediaSource.Url(src),
            altText = imageAltText,
            placement = placement,
            size = DpSize(width.dp, height.dp),
        )
    } else {
        GenesisCardBodyMedia(source = GenesisCardMediaSource.Url(src), altText = imageAltText, placement = placement)
    }
}

/**
 * Unknown or missing names give no indicator.
 */
private fun String?.toGenesisCardIndicator(altText: String?): GenesisCardIndicator? =
    when (this?.lowercase()) {
        "meatballs" -> GenesisCardIndicator.Meatballs(altText)
        "external-link", "external_link", "externallink" -> GenesisCardIndicator.ExternalLink(altText)
        "right-chevron", "right_chevron", "rightchevron", "chevron" -> GenesisCardIndicator.RightChevron(altText)
        "new-window-internal", "new_window_internal", "newwindowinternal" -> GenesisCardIndicator.NewWindowInternal(altText)
        "refresh" -> GenesisCardIndicator.Refresh(altText)
        else -> null
    }

/**
 * A CTA whose action is not registered gets a no-op click.
 */
@Composable
private fun MasonryComposableCardCTA.toGenesisCardCTA(
    actionController: MasonryActionController,
    action: MasonryActionDescriptor,
    node: MasonryNode,
    scope: CoroutineScope,
) = GenesisCardCTA(
    label = label,
    style = when (type?.lowercase()) {
        "primary" -> GenesisCardCTAStyle.PrimaryButton
        "secondary" -> GenesisCardCTAStyle.SecondaryButton
        "tertiary", "tertiary-quiet", "tertiary_quiet" -> GenesisCardCTAStyle.TertiaryQuietButton
        else -> GenesisCardCTAStyle.TextAction
    },
    onClick = actionController.processActionCallback(action, node, scope) ?: {},
    icon = icon.toGenesisIcon(),
    iconAltText = iconAltText,
    indicator = indicator.toGenesisCardIndicator(indicatorAltText),
    size = size.toGenesisButtonSize(),
)

/**
 * Hyphen and underscore spellings are both accepted in any case. Null or any other value,
 * including "leading-stacked", gives LeadingStacked.
 */
private fun String?.toGenesisCardCTAPlacement(): GenesisCardCTAPlacement =
    when (this?.lowercase()) {
        "full-width-stacked", "full_width_stacked" -> GenesisCardCTAPlacement.FullWidthStacked
        "centered-side-by-side", "centered_side_by_side" -> GenesisCardCTAPlacement.CenteredSideBySide
        "leading-side-by-side", "leading_side_by_side" -> GenesisCardCTAPlacement.LeadingSideBySide
        else -> GenesisCardCTAPlacement.LeadingStacked
    }

/**
 * The numeric values and texts pass through unchanged; only the strings are mapped. The bottom
 * indicator and the neutral fill need the words "bottom" and "neutral" in any case, so null gives
 * Top and Brand. The label position falls back to TopCenter, and a height other than small or
 * large gives Medium.
 */
private fun MasonryComposableCardProgressBar.toGenesisCardProgressBar() = GenesisCardProgressBar(
    fillProgressPercentage = fillProgressPercentage,
    leadingValue = leadingValue,
    trailingValue = trailingValue,
    valueIndicatorPosition = if (valueIndicatorPosition.equals("bottom", ignoreCase = true)) {
        GenesisProgressValueIndicatorPosition.Bottom
    } else {
        GenesisProgressValueIndicatorPosition.Top
    },
    fill = if (fill.equals("neutral", ignoreCase = true)) GenesisProgressBarFill.Neutral else GenesisProgressBarFill.Brand,
    accessibilityLabel = accessibilityLabel,
    label = label,
    labelPosition = when (labelPosition?.lowercase()) {
        "top-leading", "top_leading" -> GenesisProgressLabelPosition.TopLeading
        "bottom-leading", "bottom_leading" -> GenesisProgressLabelPosition.BottomLeading
        "bottom-center", "bottom_center" -> GenesisProgressLabelPosition.BottomCenter
        else -> GenesisProgressLabelPosition.TopCenter
    },
    size = when (height?.lowercase()) {
        "small" -> GenesisProgressBarSize.Small
        "large" -> GenesisProgressBarSize.Large
        else -> GenesisProgressBarSize.Medium
    },
    stopIndicator = stopIndicator,
    maxProgressValue = maxProgressValue,
    minProgressValue = minProgressValue,
)
