/*
 * Shows GenesisComposableCard in many @Preview functions. Each one is a private composable with no
 * parameters that builds a single fixed configuration from literal values: body text fields, tags,
 * body media, background media, a dismiss config, or a CTA section with a placement and one or two
 * buttons. Every click handler is an empty lambda, so no preview holds state, and they share only
 * drawable resources and the theme's icon set. Most wrap the card in Modifier.padding(16.dp). The
 * sizing previews chain a height modifier after that padding, and one puts two cards in a Row so
 * their heights can be compared.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMedia
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.card.params.GenesisCardTagsPosition
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * The simplest CTA setup: a title plus a primary button and no secondary, placed FullWidthStacked.
 * It is the baseline for the other CTA previews, which change either the style or the placement.
 */
@Preview
@Composable
private fun singleCtaPreview() {
    // The padding is applied outside the card, so it adds a 16dp margin in the preview frame
    // rather than inner spacing. The card's own paddings are left to the component.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Single CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Primary",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { },
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * Passes only a title, with every other body field at its default. Any spacing that depends on a
 * subheading, caption or CTA being present should collapse here.
 */
@Preview
@Composable
private fun headingOnlyPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Heading Only"
        )
    )
}

/**
 * Pairs the title with a subheading long enough to wrap at narrow preview widths, so the spacing
 * between the two text styles can be checked.
 */
@Preview
@Composable
private fun headingSubheadingPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Card Heading",
            subheading = "This is a subheading that explains more about the card in detail."
        )
    )
}

/**
 * Title with a caption and no subheading, so the caption's position relative to the heading can be
 * checked without other text in between.
 */
@Preview
@Composable
private fun headingWithCaptionPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Card Heading",
            caption = "Optional caption text"
        )
    )
}

/**
 * Leaves the title out and sets only a subheading. Layout code that assumes a title is present is
 * exercised here.
 */
@Preview
@Composable
private fun subheadingOnlyPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            subheading = "This is a body with only subheading text."
        )
    )
}

/**
 * Sets both caption and subheading with no title. The subheading's text describes itself as
 * sitting under the caption, so the two should render in that order.
 */
@Preview
@Composable
private fun captionAndSubheadingPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            subheading = "Subheading content goes here under caption.",
            caption = "Caption text above everything"
        )
    )
}


/**
 * The densest setup in the set: a custom gray background colour, a background image 80dp tall,
 * leading body media, all three text fields, two CTAs side by side with a leading icon on the
 * primary, and a dismiss button. Use it to check that all the optional parts fit together at once.
 */
@Preview
@Composable
private fun customBackgroundPreview() {
    // Color.Gray comes through GenesisCardBackgroundColor.Custom, the path for any colour that is
    // not a theme token. The leading icon is taken from GenesisTheme.icons, so this preview needs
    // the theme's icon set to resolve.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        cardBackground = GenesisCardBackgroundColor.Custom(color = Color.Gray),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 80.dp,
        ),
        body = GenesisCardBody(
            title = "Card Title",
            subheading = "This is a descriptive subheading for the card component.",
            caption = "Caption Text",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_img_placeholder)),
                placement = GenesisCardMediaPlacement.Leading
            ),
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { },
                    leadingIcon = GenesisTheme.icons.social.twitter
                ),
                secondary = GenesisCardCTA(
                    label = "Dismiss",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide,
            )
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = { },
            contentDescription = "Close"
        ),
    )
}

/**
 * The same layout as customBackgroundPreview, minus the custom background colour, but both media
 * slots use GenesisCardMediaSource.Url instead of a painter resource. This tests the URL source
 * variant, which takes a painter from painterResource as its second argument.
 */
@Preview
@Composable
private fun remoteMediaPreview() {
    // Both the background media and the body media pass the same error drawable. The fallback path
    // for the header image and for the inline image can therefore be checked in one render.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            // Empty URL, so the error drawable is shown
            source = GenesisCardMediaSource.Url(
                "",
                painterResource(R.drawable.league_genesis_core_ic_genesis_asset_error_1)
            ),
            height = 80.dp,
        ),
        body = GenesisCardBody(
            title = "Card Title",
            subheading = "This is a descriptive subheading for the card component.",
            caption = "Caption Text",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.Url(
                    "",
                    painterResource(R.drawable.league_genesis_core_ic_genesis_asset_error_1)
                ),
                placement = GenesisCardMediaPlacement.Leading
            ),
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { },
                    leadingIcon = GenesisTheme.icons.social.twitter
                ),
                secondary = GenesisCardCTA(
                    label = "Dismiss",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide,
            )
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = { },
            contentDescription = "Close"
        ),
    )
}

/**
 * A card with background media and nothing else: no body, no dismiss and no height, so the
 * GenesisCardMedia height default applies. It shows how the card sizes itself when the body
 * parameter is left out.
 */
@Preview
@Composable
private fun mediaOnlyPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
        )
    )
}

/**
 * Combines a PrimaryButton with a TextAction secondary under FullWidthStacked placement, mixing a
 * filled button with a text-only action in the stacked layout.
 */
@Preview
@Composable
private fun multipleCtaTypesPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Multiple CTA Types",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Confirm",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Details",
                    style = GenesisCardCTAStyle.TextAction,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * Primary button with a TertiaryQuietButton secondary, laid out CenteredSideBySide. The labels
 * "Go" and "Info" are kept short so the side-by-side row fits without wrapping.
 */
@Preview
@Composable
private fun mixedCtaStylesPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Mixed CTA Styles",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Go",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Info",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide
            )
        )
    )
}

/**
 * A lone TertiaryQuietButton as the primary, with LeadingStacked placement. It shows that the
 * primary slot accepts a style other than PrimaryButton.
 */
@Preview
@Composable
private fun tertiaryCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Tertiary CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Quiet",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}


/**
 * Primary and SecondaryButton styles under FullWidthStacked. This preview and the next three keep
 * the same two styles and change only the placement, so the four can be compared side by side.
 */
@Preview
@Composable
private fun fullWidthStackedCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Full Width Stacked CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Primary",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Secondary",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * The same buttons as fullWidthStackedCtaPreview, with placement changed to LeadingStacked.
 */
@Preview
@Composable
private fun leadingStackedCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Leading Stacked CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Option A",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Option B",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}

/**
 * The same buttons as the stacked previews, with placement changed to LeadingSideBySide.
 */
@Preview
@Composable
private fun leadingSideBySideCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Leading Side by Side CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Option A",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Option B",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.LeadingSideBySide
            )
        )
    )
}

/**
 * The same buttons again, with placement changed to CenteredSideBySide, which completes the set of
 * four placements.
 */
@Preview
@Composable
private fun centeredSideBySideCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Side by Side CTA",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Option A",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Option B",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide
            )
        )
    )
}

/**
 * Places a Refresh indicator on both CTAs. One is a SecondaryButton and the other a TextAction, so
 * the same indicator is seen on two button styles under FullWidthStacked.
 */
@Preview
@Composable
private fun refreshIndicatorPreview() {
    // Each GenesisCardIndicator.Refresh() call builds its own instance with default arguments. The
    // two CTAs share no indicator object.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Refresh Indicator",
            subheading = "CTA buttons with the interfaceRefresh indicator.",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Reload Data",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = { },
                    indicator = GenesisCardIndicator.Refresh()
                ),
                secondary = GenesisCardCTA(
                    label = "Refresh",
                    style = GenesisCardCTAStyle.TextAction,
                    onClick = { },
                    indicator = GenesisCardIndicator.Refresh()
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * A RightChevron indicator on a TextAction secondary placed next to a PrimaryButton under
 * CenteredSideBySide. The title text matches multipleCtaTypesPreview even though the CTA setup
 * differs.
 */
@Preview
@Composable
private fun confirmWithChevronPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Multiple CTA Types",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Confirm",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.TextAction,
                    onClick = { },
                    indicator = GenesisCardIndicator.RightChevron()
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide
            )
        )
    )
}

/**
 * The same setup as confirmWithChevronPreview but with a much longer primary label. In
 * CenteredSideBySide placement it tests how the row behaves when one label needs more width than
 * the other.
 */
@Preview
@Composable
private fun longConfirmCtaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Multiple CTA Types",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Confirm with a very long log long long text",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.TextAction,
                    onClick = { },
                    indicator = GenesisCardIndicator.RightChevron()
                ),
                placement = GenesisCardCTAPlacement.CenteredSideBySide
            )
        )
    )
}

/**
 * Sets the indicator on the body instead of on a CTA, with no CTA section, so only the body-level
 * indicator appears next to the text.
 */
@Preview
@Composable
private fun chevronIndicatorPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Indicator",
            subheading = "This card shows a trailing icon",
            indicator = GenesisCardIndicator.RightChevron()
        )
    )
}

/**
 * Arabic text with a body-level RightChevron and a full-width primary button. Under a
 * right-to-left locale it shows where the chevron sits next to the text and how the stacked button
 * aligns.
 */
@Preview
@Composable
private fun accountInfoPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "معلومات الحساب",
            subheading = "انقر لعرض التفاصيل",
            indicator = GenesisCardIndicator.RightChevron(),
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "عرض التفاصيل",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * Arabic title and subheading with a body RightChevron and no CTA. It is the right-to-left
 * counterpart of chevronIndicatorPreview.
 */
@Preview
@Composable
private fun accountSettingsPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "إعدادات الحساب",
            subheading = "قم بمراجعة إعدادات الخصوصية الخاصة بك.",
            indicator = GenesisCardIndicator.RightChevron()
        )
    )
}

/**
 * Arabic text under a 40dp background image with an Arabic contentDescription for the dismiss
 * button. The short header lets you check how the dismiss button sits against the body text.
 */
@Preview
@Composable
private fun updateAvailablePreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 40.dp
        ),
        body = GenesisCardBody(
            title = "تحديث متاح",
            subheading = "تحديث جديد متاح للتنزيل."
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = { },
            contentDescription = "إغلاق"
        )
    )
}

/**
 * Arabic title alone under a 120dp background image with dismiss. Compared with
 * updateAvailablePreview, only the media height and the missing subheading change.
 */
@Preview
@Composable
private fun importantNoticePreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 120.dp,
        ),
        body = GenesisCardBody(
            title = "إشعار مهم"
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = { },
            contentDescription = "إغلاق"
        )
    )
}

/**
 * Right-to-left version of the full setup: an 80dp background, trailing body media, a body
 * RightChevron, two CTAs in LeadingStacked placement and a dismiss button. It checks that the
 * Trailing and Leading placements still resolve correctly when the text is Arabic.
 */
@Preview
@Composable
private fun arabicChevronPreview() {
    // The Arabic subheading uses Arabic-Indic digits, so digit shaping inside right-to-left text
    // is also exercised.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 80.dp,
        ),
        body = GenesisCardBody(
            title = "مركز الإشعارات",
            subheading = "لديك ٣ إشعارات غير مقروءة.",
            media = GenesisCardBodyMedia(
                source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_img_placeholder)),
                placement = GenesisCardMediaPlacement.Trailing
            ),
            indicator = GenesisCardIndicator.RightChevron(),
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "فتح",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                secondary = GenesisCardCTA(
                    label = "تجاهل",
                    style = GenesisCardCTAStyle.TertiaryQuietButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = { },
            contentDescription = "إغلاق"
        )
    )
}

/**
 * Arabic title, long subheading and caption with no media or actions. It isolates the wrapping and
 * alignment of right-to-left text.
 */
@Preview
@Composable
private fun arabicTitlePreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "عنوان البطاقة",
            subheading = "هذا نص فرعي طويل لاختبار دعم اتجاه النص من اليمين إلى اليسار.",
            caption = "إشعار"
        )
    )
}

/**
 * Puts two cards of different content height next to each other to show they can be made to share
 * the height of the taller one.
 */
@Preview
@Composable
private fun fillMaxHeightPreview() {

    // IntrinsicSize.Min sizes the Row to the largest minimum intrinsic height of its children, so
    // it ends up as tall as the card with the subheading. Without it the Row would be unbounded in
    // height, and fillMaxHeight in the children would not tie them to each other.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both cards splits the width left after the 8dp gap evenly. For example, in
        // a Row 316dp wide after its 8dp padding, each card gets (316 − 8) / 2 = 154dp.
        // fillMaxHeight then stretches this shorter card to the Row's intrinsic height.
        GenesisComposableCard(
            body = GenesisCardBody(
                title = "Short",
                caption = "fillMaxHeight()",
                cta = GenesisCardCTASection(
                    primary = GenesisCardCTA(
                        label = "Action",
                        style = GenesisCardCTAStyle.PrimaryButton,
                        onClick = { }
                    ),
                    placement = GenesisCardCTAPlacement.FullWidthStacked
                )
            ),
            modifier = Modifier.weight(1f).fillMaxHeight(),
        )
        // The subheading makes this card the taller one, so it sets the Row height through the
        // intrinsic measurement. The "Short" card is stretched to match it.
        GenesisComposableCard(
            body = GenesisCardBody(
                title = "Much Longer Title",
                subheading = "With additional text that makes this card taller",
                caption = "fillMaxHeight()",
                cta = GenesisCardCTASection(
                    primary = GenesisCardCTA(
                        label = "Action",
                        style = GenesisCardCTAStyle.PrimaryButton,
                        onClick = { }
                    ),
                    placement = GenesisCardCTAPlacement.FullWidthStacked
                )
            ),
            modifier = Modifier.weight(1f).fillMaxHeight(),
        )
    }
}

/**
 * heightIn(min = 280.dp) sets a floor on the card's height but lets it grow with its content. The
 * subheading states the expected result, that the button is pushed to the bottom.
 */
@Preview
@Composable
private fun stickyActionPreview() {
    // The padding comes before heightIn, so the 280dp floor applies to the card inside the margin.
    // The preview's total height is at least 280 + 2 × 16 = 312dp.
    GenesisComposableCard(
        modifier = Modifier
            .padding(16.dp)
            .heightIn(min = 280.dp),
        body = GenesisCardBody(
            title = "Sticky Button",
            subheading = "Button pushed to bottom",
            caption = "heightIn(min)",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Action",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * A fixed height(280.dp) instead of a minimum. The card is measured at exactly 280dp whatever its
 * content, which tests the same bottom-pinned CTA under a fixed size.
 */
@Preview
@Composable
private fun stickyButtonHeightPreview() {
    GenesisComposableCard(
        modifier = Modifier
            .padding(16.dp)
            .height(280.dp),
        body = GenesisCardBody(
            title = "Sticky Button",
            subheading = "Button pushed to bottom",
            caption = "height()",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Action",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * defaultMinSize(minHeight = 280.dp) sets a minimum only when the incoming constraints carry none,
 * unlike heightIn, which always applies. At the preview root it behaves like a 280dp floor.
 */
@Preview
@Composable
private fun stickyButtonMinSizePreview() {
    GenesisComposableCard(
        modifier = Modifier
            .padding(16.dp)
            .defaultMinSize(minHeight = 280.dp),
        body = GenesisCardBody(
            title = "Sticky Button",
            subheading = "Button pushed to bottom",
            caption = "defaultMinSize(minHeight)",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Action",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { },
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * Background media with a dismiss button and no body. It shows where the dismiss control sits when
 * it can only be laid over the 120dp image.
 */
@Preview
@Composable
private fun dismissBackgroundPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 120.dp
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = {},
            contentDescription = "Dismiss"
        )
    )
}

/**
 * A short 40dp background with a body title and dismiss. The test name suggests that in this case
 * the dismiss control is expected to sit in the body area rather than on the image.
 */
@Preview
@Composable
private fun dismissInBodyPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 40.dp
        ),
        body = GenesisCardBody(
            title = "Dismiss In Body"
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = {},
            contentDescription = "Dismiss"
        )
    )
}

/**
 * Body media placed Trailing, after the title and subheading, as its subheading says. It pairs
 * with leadingMediaPreview, which swaps only the placement.
 */
@Preview
@Composable
private fun trailingMediaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Trailing Media",
            subheading = "Text precedes the media",
            media = GenesisCardBodyMedia(
                placement = GenesisCardMediaPlacement.Trailing,
                source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_img_placeholder))
            )
        )
    )
}

/**
 * Body media placed Leading, before the text. Arguments are given in the order placement then
 * source, which Kotlin's named arguments allow.
 */
@Preview
@Composable
private fun leadingMediaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Leading Media",
            subheading = "Text follows the media",
            media = GenesisCardBodyMedia(
                placement = GenesisCardMediaPlacement.Leading,
                source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_img_placeholder))
            )
        )
    )
}

/**
 * The same arguments as dismissBackgroundPreview except for the dismiss contentDescription, which
 * differs only in the label read by accessibility services.
 */
@Preview
@Composable
private fun backgroundMediaPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        backgroundMedia = GenesisCardMedia(
            source = GenesisCardMediaSource.PainterResource(painterResource(R.drawable.league_genesis_core_preview_card_background)),
            height = 120.dp
        ),
        dismiss = GenesisCardDismissConfig(
            onClick = {},
            contentDescription = "Close"
        )
    )
}

/**
 * The subheading contains explicit \n breaks, and its last line is also long enough to wrap.
 * Forced and soft line breaks are therefore tested together.
 */
@Preview
@Composable
private fun multilineContentPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Multiline Content",
            subheading = "Line one of long text.\nLine two is longer.\nLine three is the longest and wraps."
        )
    )
}

/**
 * Every text field is long enough to wrap, and customContent adds a GenesisText that wraps as
 * well. It checks that custom content gets the same width limits as the built-in text.
 */
@Preview
@Composable
private fun longTextWrapPreview() {
    // The subheading and the custom text contain double spaces between sentences. They are kept
    // verbatim and render as typed.
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Very Long Card Title That Wraps",
            subheading = "This is a very long subheading that should wrap to multiple lines to demonstrate how the card handles longer text content.  It should handle wrapping gracefully.",
            caption = "A longer caption than usual, to test wrapping.",
            customContent = {
                GenesisText("Additional content that also needs to wrap.  This is a test of the wrapping behavior of the custom content section.")
            }
        )
    )
}

/**
 * customContent takes a composable lambda. A Column is used here because three sibling GenesisText
 * calls without it would be placed by whatever layout the card uses for that slot.
 */
@Preview
@Composable
private fun customContentPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Custom Content",
            customContent = {
                Column {
                    GenesisText("Line 1 of custom content")
                    GenesisText("Line 2 of custom content")
                    GenesisText("Line 3 of custom content")
                }
            }
        )
    )
}

/**
 * Two tags, Highlight and Success, with tagsPosition set to Top, plus a full-width CTA. The
 * subheading notes that Top is the default position, so leaving it out should render the same.
 */
@Preview
@Composable
private fun tagsAtTopPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Card with Tags at Top",
            subheading = "Tags are displayed above the heading (default position).",
            tags = listOf(
                GenesisCardTag(
                    label = "Featured",
                    category = GenesisTagCategory.Highlight
                ),
                GenesisCardTag(
                    label = "New",
                    category = GenesisTagCategory.Success
                )
            ),
            tagsPosition = GenesisCardTagsPosition.Top,
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

/**
 * The same tags and CTA as tagsAtTopPreview with tagsPosition set to Bottom. As its subheading
 * says, the tags are expected between the content and the CTA.
 */
@Preview
@Composable
private fun tagsBottomPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Card with Tags at Bottom",
            subheading = "Tags are displayed below the content, before the CTA.",
            tags = listOf(
                GenesisCardTag(
                    label = "Featured",
                    category = GenesisTagCategory.Highlight
                ),
                GenesisCardTag(
                    label = "New",
                    category = GenesisTagCategory.Success
                )
            ),
            tagsPosition = GenesisCardTagsPosition.Bottom,
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Learn More",
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = { }
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}


/**
 * A lone TextAction primary with a NewWindowInternal indicator under LeadingStacked. It is the
 * only preview that uses that indicator.
 */
@Preview
@Composable
private fun tapMeTextActionPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Text Action",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Tap Me",
                    style = GenesisCardCTAStyle.TextAction,
                    onClick = { },
                    indicator = GenesisCardIndicator.NewWindowInternal()
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}

/**
 * The primary slot is given a SecondaryButton style with LeadingStacked placement and no secondary
 * CTA. It shows that the style, not the slot, decides how the single button looks.
 */
@Preview
@Composable
private fun secondaryOnlyPreview() {
    GenesisComposableCard(
        modifier = Modifier.padding(16.dp),
        body = GenesisCardBody(
            title = "Secondary Only",
            cta = GenesisCardCTASection(
                primary = GenesisCardCTA(
                    label = "Secondary",
                    style = GenesisCardCTAStyle.SecondaryButton,
                    onClick = {},
                ),
                placement = GenesisCardCTAPlacement.LeadingStacked
            )
        )
    )
}
