/*
 * Renders a card made of an optional top image and an optional body inside a Surface, whose
 * border, press scale and focus outline react to one MutableInteractionSource.
 * GenesisComposableCard measures its content once to learn whether the incoming height is fixed,
 * and stores that flag in state that CardBody reads. CardBody stacks the primary content, custom
 * content, bottom tags, CTAs and progress bar, and lays an optional background image and overlay
 * beneath them at the body's measured size. For a dismissible config the dismiss button goes
 * either on the media, when it is tall enough, or in the body header row, never both. CTAs become
 * Genesis buttons or text actions, and subheading clicks without a link fall back to the card's
 * onClick.
 */
package life.league.genesis.core.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.R
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonProperties
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyBackgroundMedia
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDefaults
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.card.params.GenesisCardTagsPosition
import life.league.genesis.core.component.card.params.hasPrimaryContent
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.component.GenesisFlowCrossAxisAlignment
import life.league.genesis.core.internal.component.GenesisFlowMainAxisAlignment
import life.league.genesis.core.internal.component.GenesisFlowRow
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

//region Helper functions
/**
 * Composes the Body section with everything inside it.
 *
 * - **Background media**: Optional image behind the body, with an optional overlay
 * - **Primary content**: Header, text, media and trailing indicator
 * - **Secondary meta**: Tags (Top/Bottom placement)
 * - **CTAs**: Button sections
 * - **Progress Bar**: Progress indicator
 */
@Composable
private fun CardBody(
    body: GenesisCardBody,
    backgroundColor: Color,
    hasFixedHeight: Boolean,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // A custom Layout is used instead of a Box so that the body Column alone decides the size. The
    // background image and overlay are then forced to that exact size, instead of the body growing
    // to fit the image. Children are told apart by layoutId: the measure block looks up "body" by
    // name and treats every other child as background, so the id on the Column below must stay
    // "body".
    Layout(
        content = {
            body.backgroundMedia?.let { backgroundMedia ->
                Box(
                    modifier = Modifier
                        .layoutId("background")
                        .testTag("GenesisComposableCardBodyBackground")
                ) {
                    // The measure block fixes this Box to the body's size, but a Box by default
                    // passes only the maximum on to its child. fillMaxWidth is therefore what
                    // makes the image span the whole body width. Its height stays whatever the
                    // image measures to, capped at the body height.
                    CardBodyBackgroundMedia(media = backgroundMedia, modifier = Modifier.fillMaxWidth())
                }
                // The overlay exists only when there is background media. It is a content-less Box
                // tinted with the card's background color at 40% alpha, so its size comes entirely
                // from the fixed constraints in the measure block. It is placed after the image,
                // so it dims the image toward the card color behind the text.
                if (backgroundMedia.overlay) {
                    Box(
                        modifier = Modifier
                            .layoutId("overlay")
                            .background(backgroundColor.copy(alpha = 0.4f), RectangleShape)
                    )
                }
            }

            val hasTags = body.tags.isNotEmpty()
            val tagsTop = hasTags && body.tagsPosition == GenesisCardTagsPosition.Top

            Column(
                modifier = modifier
                    .layoutId("body")
                    .fillMaxWidth()
                    .testTag("GenesisComposableCardBody"),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
            ) {
                // === PRIMARY CONTENT AREA ===
                BodyPrimarySection(
                    body = body,
                    hasTags = tagsTop,
                    header = trailingContent,
                    onHtmlLinkClick = onHtmlLinkClick
                )

                // Caller-supplied content sits between the primary section and the bottom tags. It
                // gets the same spacedBy(spacing.one) gap as every other child of this Column.
                body.content?.invoke()

                // === BOTTOM TAGS (if present) ===
                if (hasTags && body.tagsPosition == GenesisCardTagsPosition.Bottom) {
                    // Bottom tags are composed here, after the custom content. Top tags are
                    // instead handled by BodyPrimarySection through the tagsTop flag, so a tag
                    // list is composed in only one of the two places.
                    BodyTagsRow(list = body.tags)
                }

                // === CTAS (if present) ===
                body.ctaSection?.let { ctaSection ->
                    if (ctaSection.first != null || ctaSection.second != null) {
                        // hasFixedHeight is written by GenesisComposableCard's measure pass. When
                        // it is set, this weighted Spacer takes whatever height the Column has
                        // left over, so the CTAs and the progress bar after them sit at the bottom
                        // of the card. The Spacer is only added when at least one CTA exists, so a
                        // card without CTAs keeps its content packed at the top.
                        if (hasFixedHeight) {
                            // Pushes the CTAs to the bottom of the card
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // BodyCTASection repeats the null check on both CTAs. The outer check is
                        // still needed so that the Spacer above is not added for an empty section.
                        BodyCTASection(section = ctaSection)
                    }
                }

                // === PROGRESS BAR (if present) ===
                body.progressBar?.let { progressBar ->
                    if (progressBar.minProgressValue != null && progressBar.maxProgressValue != null) {
                        // Both bounds present: the progress value is passed together with the
                        // explicit min and max in GenesisProgressBarFillProperties.
                        GenesisProgressBar(
                            fillProgressValue = GenesisProgressBarFillProperties(
                                progressBar.fillProgressPercentage,
                                progressBar.minProgressValue,
                                progressBar.maxProgressValue
                            ),
                            labelProperties = GenesisProgressBarLabelProperties(
                                progressBar.label,
                                progressBar.accessibilityLabel,
                                progressBar.labelPosition
                            ),
                            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                                progressBar.leadingValue,
                                progressBar.trailingValue,
                                progressBar.valueIndicatorPosition
                            ),
                            size = progressBar.size,
                            fill = progressBar.fill,
                            showStopIndicator = progressBar.stopIndicator
                        )
                    } else {
                        // If either bound is null, the same fillProgressPercentage goes through
                        // the plain progress parameter and no range is given. Label and
                        // value-indicator properties are built the same way in both branches.
                        GenesisProgressBar(
                            labelProperties = GenesisProgressBarLabelProperties(
                                progressBar.label,
                                progressBar.accessibilityLabel,
                                progressBar.labelPosition
                            ),
                            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                                progressBar.leadingValue,
                                progressBar.trailingValue,
                                progressBar.valueIndicatorPosition
                            ),
                            progress = progressBar.fillProgressPercentage,
                            size = progressBar.size,
                            fill = progressBar.fill,
                            showStopIndicator = progressBar.stopIndicator
                        )
                    }
                }
            }
        }
    ) { measurables, constraints ->
        // The background media and its overlay take the size of the body
        val bodyPlaceable = measurables.first { it.layoutId == "body" }.measure(constraints)
        // Background children get exact size constraints copied from the measured body. For
        // example, a body measured at 320×180 px makes both the image Box and the overlay exactly
        // 320×180, whatever the image's own size.
        val backgroundConstraints = Constraints.fixed(bodyPlaceable.width, bodyPlaceable.height)
        // This list holds zero, one or two entries: the background Box and, when overlay is set,
        // the overlay Box. With no background media it is empty and only the body is placed.
        val backgroundPlaceables = measurables
            .filter { it.layoutId != "body" }
            .map { it.measure(backgroundConstraints) }
        // The layout reports the body's size, so the background never makes the card taller or
        // wider than its text content.
        layout(bodyPlaceable.width, bodyPlaceable.height) {
            // Compose draws children in placement order. Placing the background and overlay first
            // keeps them under the body, and all three share the origin (0, 0).
            backgroundPlaceables.forEach { it.place(0, 0) }
            bodyPlaceable.place(0, 0)
        }
    }
}


/**
 * Composes the primary section:
 * - If there is no header content and no Top tags: just the content (no Column)
 * - Otherwise: Column with header + content
 */
@Composable
private fun BodyPrimarySection(
    body: GenesisCardBody,
    hasTags: Boolean,
    header: (@Composable () -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // hasTags here means top tags only. Bottom tags are excluded by the caller. Without a header
    // lambda and top tags, no wrapping Column is emitted, so no extra half-spacing gap appears
    // above the content.
    if (header == null && !hasTags) {
        BodyPrimaryContent(
            body = body,
            onHtmlLinkClick = onHtmlLinkClick
        )
    } else {
        // The header row and the primary content are separated by spacing.half. That is tighter
        // than the spacing.one used between the body's larger sections.
        Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)) {
            // BodyHeader is composed even when only the trailing lambda is present. In that case
            // its tag Box stays empty but still takes the leftover width.
            BodyHeader(
                body = body,
                hasTags = hasTags,
                trailing = header
            )
            BodyPrimaryContent(
                body = body,
                onHtmlLinkClick = onHtmlLinkClick
            )
        }
    }
}


/**
 * Composes the header section: the top tags and the trailing content.
 */
@Composable
private fun BodyHeader(
    body: GenesisCardBody,
    hasTags: Boolean,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null
) {
    // The header is a Row of a weighted Box followed by the optional trailing content. The
    // trailing lambda is the dismiss button built by buildDismissButtonForBody.
    Row {
        // weight(1f) makes the tag area take all width the trailing content leaves. This pushes
        // the trailing content to the end edge, even when there are no tags and the Box is empty.
        Box(modifier = modifier.weight(1f)) {
            if (hasTags) {
                BodyTagsRow(list = body.tags)
            }
        }
        trailing?.invoke()
    }
}


/**
 * Composes tags in a flow row.
 */
@Composable
private fun BodyTagsRow(
    list: List<GenesisCardTag>,
    modifier: Modifier = Modifier
) {
    // Tags flow onto new lines when they do not fit. spacing.half is used both between tags on a
    // line and between lines.
    GenesisFlowRow(
        modifier = modifier,
        mainGap = GenesisTheme.spacing.half,
        crossGap = GenesisTheme.spacing.half
    ) {
        // Tags appear in list order, and each tag field is passed through unchanged to GenesisTag.
        list.forEach { tag ->
            GenesisTag(
                label = tag.label,
                source = tag.icon,
                size = tag.size,
                emphasis = tag.emphasis,
                category = tag.category,
                iconColor = tag.iconTint,
                iconContentDescription = tag.iconAltText
            )
        }
    }
}


/**
 * Composes the primary content of the card.
 */
@Composable
private fun BodyPrimaryContent(
    body: GenesisCardBody,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // hasPrimaryContent decides whether the Row is emitted at all. When it returns false, the
    // media, text and trailing indicator are all skipped, even if some of them are set.
    if (body.hasPrimaryContent()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The layout follows the media placement. No media means a null placement, which falls
            // to the text-only branch.
            when (body.media?.placement) {
                GenesisCardMediaPlacement.Leading -> {
                    // The when only reaches this branch when body.media?.placement was non-null,
                    // so body.media is non-null here. checkNotNull re-asserts that because the
                    // property read cannot be smart-cast.
                    BodyMedia(media = checkNotNull(body.media))  // Left
                    // weight(1f) gives the text the width that remains after the unweighted media
                    // and indicator have been measured. Long text wraps instead of pushing them
                    // out of the Row.
                    BodyText(
                        body = body,
                        modifier = Modifier.weight(1f),
                        onHtmlLinkClick = onHtmlLinkClick
                    )  // Center
                    body.trailingIndicator?.let { indicator ->
                        BodyTrailingIndicator(indicator = indicator)
                    }
                }

                // With trailing media, the media takes the end slot, and the trailing indicator is
                // not composed in this layout.
                GenesisCardMediaPlacement.Trailing -> {
                    BodyText(
                        body = body,
                        modifier = Modifier.weight(1f),
                        onHtmlLinkClick = onHtmlLinkClick
                    )  // Left
                    BodyMedia(media = checkNotNull(body.media))  // Right
                }

                // Without media, the text takes the full width, minus the trailing indicator when
                // one is set.
                null -> {
                    BodyText(
                        body = body,
                        modifier = Modifier.weight(1f),
                        onHtmlLinkClick = onHtmlLinkClick
                    )  // Full width
                    body.trailingIndicator?.let { indicator ->
                        BodyTrailingIndicator(indicator = indicator)
                    }  // Far right
                }
            }
        }
    }
}


/**
 * Composes the trailing indicator as an icon.
 */
@Composable
private fun BodyTrailingIndicator(
    indicator: GenesisCardIndicator,
    modifier: Modifier = Modifier
) {
    // Arguments are passed by position: the resource id, the alt text, the modifier, and then the
    // theme's spacing.one value.
    GenesisIcon(
        indicator.resourceId(),
        indicator.getAltText(),
        modifier,
        GenesisTheme.spacing.one
    )
}

/**
 * Stacks caption, heading and subheading in that order, each shown only when present. Caption and
 * heading are skipped when null or blank, but the subheading is skipped only when null or empty. A
 * whitespace-only subheading is therefore still composed.
 */
@Composable
fun BodyText(
    body: GenesisCardBody,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {

    Column(modifier = modifier) {
        if (!body.captionText.isNullOrBlank()) {
            GenesisText(
                text = body.captionText,
                style = GenesisTextStyle.X_SMALL
            )
        }

        if (!body.headingText.isNullOrBlank()) {
            GenesisHeadingText(
                text = body.headingText,
                style = GenesisHeadingTextStyle.MEDIUM,
                textStyle = GenesisTheme.typography.subtitleOne
            )
        }

        if (!body.subheadingText.isNullOrEmpty()) {
            // The subheading is passed as HTML content. Its link callback receives a nullable
            // link, and the card maps a null link to a click on the card itself.
            GenesisParagraphText(
                htmlContent = body.subheadingText,
                style = GenesisParagraphTextStyle.SMALL,
                onLinkClick = onHtmlLinkClick
            )
        }
    }
}


/**
 * Composes media in the body (Leading or Trailing).
 * Handles both PainterResource and URL sources.
 */
@Composable
private fun BodyMedia(media: GenesisCardBodyMedia) {
    // Body media differ from the top media (CardMedia) in that they pass media.size, so their size
    // comes from the media config instead of the card width.
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource -> {
            // Painter sources get no placeholder or fallback scale, since there is nothing to
            // load.
            GenesisImage(
                painter = source.painter,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText,
                    imageSize = media.size,
                )
            )
        }

        is GenesisCardMediaSource.Url -> {
            // Only URL sources get a fallback painter and ContentScale.None as
            // fallbackContentScale. Painter sources are drawn as given.
            GenesisImage(
                imageUrl = source.url,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText,
                    imagePlaceHolder = source.fallbackPainterResource,
                    imageSize = media.size,
                    fallbackContentScale = ContentScale.None
                )
            )
        }
    }
}


/**
 * Composes the CTA section with proper spacing.
 */
@Composable
private fun BodyCTASection(section: GenesisCardCTASection) {
    // Guard for an empty section. With neither CTA set, nothing is composed.
    if (section.first == null && section.second == null) return

    // Buttons keep first-then-second order in every placement. Only the container and the
    // alignment change.
    when (section.placement) {
        // Stacked full width: each CTA is given fillMaxWidth, so both buttons span the card.
        GenesisCardCTAPlacement.FullWidthStacked -> {
            Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)) {
                section.first?.let { ToGenesisButton(it, modifier = Modifier.fillMaxWidth()) }
                section.second?.let { ToGenesisButton(it, modifier = Modifier.fillMaxWidth()) }
            }

        }

        // Stacked but not stretched: buttons keep their own width and line up at the start.
        GenesisCardCTAPlacement.LeadingStacked -> {
            Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)) {
                section.first?.let { ToGenesisButton(it) }
                section.second?.let { ToGenesisButton(it) }
            }

        }

        // The two centered placements are treated alike. Both CTAs share one centered flow row,
        // which wraps the second onto a new line when both do not fit side by side.
        GenesisCardCTAPlacement.SideBySideCentered,
        GenesisCardCTAPlacement.CenteredSideBySide -> {
            // The gaps depend only on the second CTA. If it is a TextAction, the main gap is
            // oneAndHalf and the cross gap is one; otherwise both gaps are half.
            GenesisFlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAlign = GenesisFlowMainAxisAlignment.Center,
                mainGap = calculateAxisSpacing(section),
                crossAlign = GenesisFlowCrossAxisAlignment.Center,
                crossGap = calculateAxisSpacing(section, isCentered = true)
            ) {
                section.first?.let { ToGenesisButton(it) }
                section.second?.let { ToGenesisButton(it) }
            }
        }

        // Same as the centered row, but the buttons line up at the start edge.
        GenesisCardCTAPlacement.LeadingSideBySide -> {
            GenesisFlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAlign = GenesisFlowMainAxisAlignment.Start,
                mainGap = calculateAxisSpacing(section),
                crossAlign = GenesisFlowCrossAxisAlignment.Center,
                crossGap = calculateAxisSpacing(section, isCentered = true)
            ) {
                section.first?.let { ToGenesisButton(it) }
                section.second?.let { ToGenesisButton(it) }
            }
        }
    }
}


/**
 * Returns the dismiss button to show in the body header, or null when the card is not dismissible
 * or the button is shown on the media instead.
 */
@Composable
private fun buildDismissButtonForBody(
    config: GenesisCardDismissConfig?,
    media: GenesisCardMedia?
): (@Composable () -> Unit)? {
    // This is the counterpart of DismissButtonForMedia, which requires dismissOnMedia to be true.
    // For any dismissible config, exactly one of the two shows a button. Example: with media
    // shorter than dismissibleButtonMinMediaHeight, or no media at all, the button goes here into
    // the body header.
    val show = config.isDismissible() && !dismissOnMedia(media)
    return if (show) {
        // The header button uses the TERTIARY_QUIET style, while the button drawn over media uses
        // SECONDARY_QUIET.
        @Composable { DismissButton(style = GenesisButtonStyle.TERTIARY_QUIET, config = config) }
    } else {
        // A null result tells BodyPrimarySection that there is no header lambda. With no top tags
        // either, the header Row is skipped.
        null
    }
}

/**
 * Composes the media at the top of the card.
 */
@Composable
private fun CardMedia(media: GenesisCardMedia) {
    // Top media always spans the card width with the fixed height from media.height. That same
    // height decides dismissOnMedia.
    val modifier = Modifier
        .fillMaxWidth()
        .height(media.height)
        .testTag("GenesisComposableCardMedia")
    // URL sources additionally get the fallback painter as placeholder, with ContentScale.None as
    // the fallback content scale. Painter sources are drawn as given.
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource -> {
            GenesisImage(
                painter = source.painter,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText
                )
            )
        }

        is GenesisCardMediaSource.Url -> {
            GenesisImage(
                imageUrl = source.url,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText,
                    imagePlaceHolder = source.fallbackPainterResource,
                    fallbackContentScale = ContentScale.None
                )
            )
        }
    }
}



/**
 * Picks the flow-row gap for side-by-side CTAs from the style of the second CTA only. A null
 * section or a null second CTA counts as non-TextAction and yields spacing.half.
 */
@Composable
private fun calculateAxisSpacing(section: GenesisCardCTASection?, isCentered: Boolean = false): Dp {
    // With a safe-call chain, a missing section or second CTA compares null with TextAction, which
    // is false.
    val isTextAction = section?.second?.style == GenesisCardCTAStyle.TextAction
    return when {
        // The order of the cases matters: the centered (cross-axis) case must be tested before the
        // plain TextAction case, or it would never be chosen.
        isTextAction && isCentered -> GenesisTheme.spacing.one
        isTextAction -> GenesisTheme.spacing.oneAndHalf
        else -> GenesisTheme.spacing.half
    }
}
//endregion


/**
 * Composes a complete Genesis card with all its sections.
 *
 * @param modifier Modifier for the root card container.
 * @param background Background color of the card. Defaults to [GenesisCardBackgroundColor.Secondary].
 * @param media Optional media section at the top of the card.
 * @param body Optional body section containing primary content, tags, CTAs, and progress bar.
 * @param dismissConfig Optional dismiss button configuration.
 * @param interactionSource Source for the press and focus interactions of the card.
 * @param onClick Lambda invoked when the card is clicked. Makes the entire card clickable.
 * @param onHtmlLinkClick Lambda invoked when a link in the subheading text is clicked.
 * @param contentDescription Optional accessibility label for the clickable card.
 */
@Composable
fun GenesisComposableCard(
    modifier: Modifier = Modifier,
    background: GenesisCardBackgroundColor = GenesisCardBackgroundColor.Secondary,
    media: GenesisCardMedia? = null,
    body: GenesisCardBody? = null,
    dismissConfig: GenesisCardDismissConfig? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    contentDescription: String? = null,
) {
    // All visual constants come from GenesisCardDefaults. Only the press and focus state below
    // change between frames.
    val colors = GenesisCardDefaults.colors()
    // Press and focus are read from the same interaction source that clickable is given. Presses
    // therefore drive the scale animation, and focus drives the outer outline.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val backgroundColor by colors.backgroundColor(background)
    val focusOutlineColor by colors.focusOutlineColor()
    val focusOutlineWidth = GenesisCardDefaults.focusOutlineWidth
    val cardRadius = GenesisCardDefaults.cardRadius
    val focusOutlineOffset = GenesisCardDefaults.focusOutlineOffset
    // The border color is animated from the interaction source directly, not from the isPressed
    // and isFocused values above.
    val borderColor by colors.animatedBorderColor(interactionSource)
    val borderWidth = GenesisCardDefaults.borderWidth
    val elevation = GenesisCardDefaults.elevation
    // The corner radius is shared by the shape, the border and the focus outline, so the three
    // outlines follow the same corners.
    val cardShape = RoundedCornerShape(GenesisCardDefaults.cardRadius)
    val pressScale by GenesisCardDefaults.animatedPressScale(isPressed)
    // The delegate is read at call time inside the link callback below. A click with no link
    // therefore always calls the latest onClick, even if the lambda changed without that callback
    // being recreated.
    val currentOnClick by rememberUpdatedState(onClick)
    // The body may provide its own padding; otherwise spacing.one is used. Padding applies only to
    // the body, never to the top media, so the media stays edge to edge.
    val contentPadding = body?.contentPadding?.invoke() ?: GenesisTheme.spacing.one
    // This is written inside the measure block below from constraints.hasFixedHeight, and read
    // during composition. On the first frame it is false. If the parent then passes a fixed
    // height, the change triggers a recomposition that narrows the content to its intrinsic
    // minimum width and lets CardBody push the CTAs down.
    var hasFixedHeight by remember { mutableStateOf(false) }

    //region Container modifier (scale/clickable/border/focus outline)
    val containerModifier = modifier
        .debugWithGenesisCoreInspector("GenesisComposableCard", false, false, true)
        .testTag("GenesisComposableCard")
        .scale(pressScale, pressScale)
        .thenIf(currentOnClick != null) {
            // indication = null means no ripple, so press feedback comes only from the scale and
            // the animated border. The !! relies on thenIf applying this block only when
            // currentOnClick is non-null. The content description is attached only when the card
            // is clickable.
            clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = currentOnClick!!
            ).accessibilityLabel(contentDescription)
        }
        .border(BorderStroke(borderWidth, borderColor), cardShape)
        .thenIf(isFocused) {
            // The focus outline is drawn outside the card bounds, offset from the border and with
            // the card's radius. It is added only while focused.
            drawOuterBorder(focusOutlineColor, focusOutlineWidth, cardRadius, focusOutlineOffset)
        }
    //endregion

    Surface(
        modifier = containerModifier,
        shape = cardShape,
        color = backgroundColor,
        shadowElevation = elevation
    ) {
        // A single-child Layout exists only to observe the incoming constraints. It records
        // whether the height is fixed and otherwise sizes itself exactly to the content.
        Layout(
            content = {
                Box(
                    modifier = Modifier
                        .layoutId("content")
                        .thenIf(hasFixedHeight) { width(IntrinsicSize.Min) }
                ) {
                    // The media and the body stack with no gap between them. The dismiss button
                    // sibling below overlaps this Column, because it sits in the same Box.
                    Column {
                        if (media != null) {
                            // Media goes first, so the Box's TopEnd alignment puts the media
                            // dismiss button over the image's top-right corner.
                            CardMedia(media = media)
                        }
                        if (body != null) {
                            // The dismiss lambda is rebuilt each composition. It returns null
                            // whenever the button belongs on the media instead.
                            CardBody(
                                body = body,
                                backgroundColor = backgroundColor,
                                hasFixedHeight = hasFixedHeight,
                                modifier = Modifier.padding(contentPadding),
                                trailingContent = buildDismissButtonForBody(dismissConfig, media),
                                onHtmlLinkClick = { link ->
                                    // Links go to the link handler; any other click acts as a card click
                                    if (link != null) {
                                        // A real link goes only to the caller's link handler. If
                                        // onHtmlLinkClick is null, the click is dropped instead of
                                        // falling back to the card click.
                                        onHtmlLinkClick?.invoke(link)
                                    } else {
                                        // A null link is treated as a tap on the text, so it acts
                                        // like a tap on the card. It does nothing when the card
                                        // has no onClick.
                                        currentOnClick?.invoke()
                                    }
                                }
                            )
                        }
                    }
                    // Composed after the Column, so it is drawn over the media. It emits nothing
                    // unless the config is dismissible and the media is tall enough, which is the
                    // opposite of the header case.
                    DismissButtonForMedia(
                        config = dismissConfig,
                        media = media,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = GenesisTheme.spacing.threeQuarters,
                                end = GenesisTheme.spacing.threeQuarters
                            )
                    )
                }
            }
        ) { measurables, constraints ->
            hasFixedHeight = constraints.hasFixedHeight
            // The content is measured with the unchanged incoming constraints. With a fixed
            // height, the content Box therefore gets that exact height, and the Column inside can
            // spread into it.
            val placeable = measurables.first { it.layoutId == "content" }.measure(constraints)
            // The reported size equals the content's measured size, so this wrapper adds no size
            // of its own.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
}

/**
 * Composes the background media of the card body, a decorative image displayed behind the body content.
 */
@Composable
private fun CardBodyBackgroundMedia(
    media: GenesisCardBodyBackgroundMedia,
    modifier: Modifier = Modifier
) {
    // Same source split as CardMedia. The URL branch sets a placeholder but no fallback content
    // scale, so GenesisImageProperties' own default applies to it.
    when (val source = media.source) {
        is GenesisCardMediaSource.PainterResource -> {
            GenesisImage(
                painter = source.painter,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText
                )
            )
        }

        is GenesisCardMediaSource.Url -> {
            GenesisImage(
                imageUrl = source.url,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageAlignment = media.alignment,
                    imageContentScale = media.contentScale,
                    imageContentDescription = media.altText,
                    imagePlaceHolder = source.fallbackPainterResource,
                )
            )
        }
    }
}

/** Renders a card CTA as a button or a text action, depending on its style. */
@Composable
private fun ToGenesisButton(cta: GenesisCardCTA, modifier: Modifier = Modifier) {
    // The three button styles differ only in GenesisButtonStyle. In every branch, loading also
    // disables the control, and the indicator's alt text is passed as the accessibility text for
    // that indicator.
    when (cta.style) {
        GenesisCardCTAStyle.PrimaryButton -> {
            GenesisButton(
                label = cta.label,
                style = GenesisButtonStyle.PRIMARY,
                modifier = modifier,
                size = cta.size,
                iconRes = cta.icon,
                enabled = !cta.isLoading,
                loading = cta.isLoading,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(cta.indicator?.getAltText()),
                onClick = cta.onClick
            )
        }

        GenesisCardCTAStyle.SecondaryButton -> {
            GenesisButton(
                label = cta.label,
                style = GenesisButtonStyle.SECONDARY,
                modifier = modifier,
                size = cta.size,
                iconRes = cta.icon,
                enabled = !cta.isLoading,
                loading = cta.isLoading,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(cta.indicator?.getAltText()),
                onClick = cta.onClick
            )
        }

        GenesisCardCTAStyle.TertiaryQuietButton -> {
            GenesisButton(
                label = cta.label,
                style = GenesisButtonStyle.TERTIARY_QUIET,
                modifier = modifier,
                size = cta.size,
                iconRes = cta.icon,
                enabled = !cta.isLoading,
                loading = cta.isLoading,
                indicator = cta.indicator.toGenesisButtonIndicator(),
                properties = GenesisButtonProperties(cta.indicator?.getAltText()),
                onClick = cta.onClick
            )
        }

        // Text actions use GenesisTextAction instead of GenesisButton. The CTA icon becomes the
        // leading icon, and size is not passed.
        GenesisCardCTAStyle.TextAction -> {
            GenesisTextAction(
                text = cta.label,
                modifier = modifier,
                leadingIcon = cta.icon,
                indicator = cta.indicator.toGenesisTextActionIndicator(),
                properties = GenesisTextActionProperties(
                    isLoading = cta.isLoading,
                    isEnabled = !cta.isLoading,
                    trailingIconA11yLabel = cta.indicator?.getAltText()
                ),
                onClick = cta.onClick
            )
        }
    }
}

/**
 * Converts a card-specific [GenesisCardIndicator] to the shared [GenesisButtonIndicator].
 *
 * Used when composing button-based CTAs ([GenesisCardCTAStyle.PrimaryButton], [GenesisCardCTAStyle.SecondaryButton],
 * [GenesisCardCTAStyle.TertiaryQuietButton]).
 *
 * **Mapping:**
 * - [GenesisCardIndicator.ExternalLink] → [GenesisButtonIndicator.EXTERNAL_LINK]
 * - [GenesisCardIndicator.RightChevron] → [GenesisButtonIndicator.DISCLOSURE]
 * - [GenesisCardIndicator.NewWindowInternal] → [GenesisButtonIndicator.NEW_WINDOW_INTERNAL]
 * - [GenesisCardIndicator.Refresh] → [GenesisButtonIndicator.REFRESH]
 * - anything else, including `null` → [GenesisButtonIndicator.NONE]
 *
 * @return Corresponding button indicator
 */
fun GenesisCardIndicator?.toGenesisButtonIndicator(): GenesisButtonIndicator {
    // The is-checks fall through to NONE for null and for any other GenesisCardIndicator subtype.
    // A new indicator type shows no button indicator until a case is added here.
    return when (this) {
        is GenesisCardIndicator.ExternalLink -> GenesisButtonIndicator.EXTERNAL_LINK
        is GenesisCardIndicator.RightChevron -> GenesisButtonIndicator.DISCLOSURE
        is GenesisCardIndicator.NewWindowInternal -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
        is GenesisCardIndicator.Refresh -> GenesisButtonIndicator.REFRESH
        else -> GenesisButtonIndicator.NONE
    }
}

/**
 * Converts a card-specific [GenesisCardIndicator] to the shared [GenesisTextActionIndicator].
 *
 * Used when composing text action CTAs ([GenesisCardCTAStyle.TextAction]).
 *
 * **Mapping:**
 * - [GenesisCardIndicator.ExternalLink] → [GenesisTextActionIndicator.EXTERNAL_LINK]
 * - [GenesisCardIndicator.RightChevron] → [GenesisTextActionIndicator.DISCLOSURE]
 * - [GenesisCardIndicator.NewWindowInternal] → [GenesisTextActionIndicator.NEW_WINDOW_INTERNAL]
 * - [GenesisCardIndicator.Refresh] → [GenesisTextActionIndicator.REFRESH]
 * - anything else, including `null` → [GenesisTextActionIndicator.NONE]
 *
 * @return Corresponding text action indicator
 */
fun GenesisCardIndicator?.toGenesisTextActionIndicator(): GenesisTextActionIndicator {
    // This must stay in step with toGenesisButtonIndicator, so that the same card indicator looks
    // alike on buttons and text actions. Unmatched or null input maps to NONE.
    return when (this) {
        is GenesisCardIndicator.ExternalLink -> GenesisTextActionIndicator.EXTERNAL_LINK
        is GenesisCardIndicator.RightChevron -> GenesisTextActionIndicator.DISCLOSURE
        is GenesisCardIndicator.NewWindowInternal -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
        is GenesisCardIndicator.Refresh -> GenesisTextActionIndicator.REFRESH
        else -> GenesisTextActionIndicator.NONE
    }
}

//region Internal helper functions

/**
 * Checks if this card configuration is dismissible.
 *
 * Returns true if a [GenesisCardDismissConfig] is provided and it has an `onClick` handler.
 */
private fun GenesisCardDismissConfig?.isDismissible(): Boolean =
    (this?.onClick) != null

/**
 * Checks if the card media is tall enough to display the dismiss button on top of it.
 *
 * Returns true if:
 * - [GenesisCardMedia] height ≥ [GenesisCardDefaults.dismissibleButtonMinMediaHeight]
 */
@Composable
private fun dismissOnMedia(media: GenesisCardMedia?): Boolean =
    if (media != null) {
        // Dp values are compared directly. Media exactly at the minimum height counts as tall
        // enough and gets the button on the image.
        media.height >= GenesisCardDefaults.dismissibleButtonMinMediaHeight
    } else {
        // Without media there is nothing to overlay, so a dismissible card always shows its button
        // in the body header.
        false
    }

/**
 * Composes the dismiss button; nothing is shown when the config has no `onClick` handler.
 */
@Composable
private fun DismissButton(
    style: GenesisButtonStyle,
    modifier: Modifier = Modifier,
    config: GenesisCardDismissConfig? = null
) {
    // A missing config or a missing onClick returns before anything is composed. Callers that
    // checked isDismissible never reach this early return.
    val onClick = config?.onClick ?: return
    // A custom click label takes priority. Otherwise the library's string resource is used. The
    // text is given as the label of an icon-only button.
    val clickLabel = config.clickLabel
        ?: stringResource(id = R.string.genesis_core_card_dismiss_label_a11y)
    GenesisButton(
        label = clickLabel,
        style = style,
        modifier = modifier.testTag("GenesisComposableCardDismissButton"),
        size = GenesisButtonSize.Small,
        iconRes = GenesisTheme.icons.`interface`.close,
        iconOnly = true,
        onClick = onClick
    )
}

/**
 * Composes the dismiss button on top of the media when the card is dismissible and the media is tall enough.
 */
@Composable
private fun DismissButtonForMedia(
    config: GenesisCardDismissConfig?,
    media: GenesisCardMedia?,
    modifier: Modifier = Modifier
) {
    // Both conditions must hold. Either one being false leaves the button to
    // buildDismissButtonForBody, or shows no button when not dismissible.
    if (config.isDismissible() && dismissOnMedia(media)) {
        DismissButton(
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = modifier,
            config = config
        )
    }
}
//endregion

//region Previews

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardBackgroundMediaTextAction(theme: GDSTheme) {
    // The theme wrapper provides the GenesisTheme values, such as spacing and icons, that every
    // card helper reads during composition. The card is called with all defaults: no media, no
    // body and no click handler.
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardDismissibleIllustrative(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardExample(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardMinimalHeadingless(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardMinimalProgressBar(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCardFullCardTrailingMediaSecondaryCTA(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard()
    }
}
//endregion
