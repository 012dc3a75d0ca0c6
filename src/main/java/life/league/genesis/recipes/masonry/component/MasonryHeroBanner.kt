/*
 * Renders a hero banner card in Compose, in which both public overloads forward to one private
 * base composable so they share a single layout. The base hands the image mode, background,
 * loading flag and image settings to MasonryHeroBannerSurface, then fills the surface's content
 * slot with a padded column. That column holds an optional tag row, a text block (placed beside a
 * 48dp thumbnail when one is given) and an optional primary button. Every text piece, the tag row
 * and the button appear only when their inputs are present, and the spacing adapts so no stray
 * gaps remain. The preview functions wrap the banner in GenesisTheme so that the theme-based
 * defaults resolve against the chosen theme.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.tag.GenesisTag
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.component.GenesisFlowRow
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.internal.MasonryHeroBannerSurface
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shared implementation behind both public overloads: mode is the only input the overloads set
 * differently, and every other parameter passes straight through.
 */
@Composable
private fun BaseMasonryHeroBanner(
    mode: MasonryHeroBannerImageMode,
    modifier: Modifier = Modifier,
    hasImage: Boolean = false,
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    eyebrow: String? = null,
    headline: String? = null,
    body: String? = null,
    thumbnailUrl: String? = null,
    imageUrl: String? = null,
    imagePlaceholder: Int? = null,
    imageContentDescription: String? = null,
    tags: MasonryHeroBannerTags = MasonryHeroBannerTags(),
    ctaLabel: String? = null,
    ctaIcon: Int? = null,
    isCtaLoading: Boolean = false,
    action: (() -> Unit)? = null
) {
    // The surface receives the image and background settings and supplies contentModifier to the
    // lambda, and the column builds on that modifier, so its own padding is added after whatever
    // the surface applies; the test tag goes on the outer modifier so the whole banner is
    // findable.
    MasonryHeroBannerSurface(
        mode,
        modifier.setTestTagId("MasonryHeroBanner"),
        hasImage,
        isLoading,
        backgroundColor,
        imageUrl,
        imagePlaceholder,
        imageContentDescription
    ) { contentModifier ->
        Column(modifier = contentModifier.padding(GenesisTheme.spacing.one)) {
            // Both the tag row and its half spacer sit inside this check, so an empty tag list
            // leaves no gap above the text.
            if (tags.items.isNotEmpty()) {
                MasonryHeroBannerTagsRow(tags)
                HalfVerticalSpacer()
            }
            // A null or blank thumbnailUrl falls to the else branch; otherwise the text block is
            // laid out with a 48x48 image at its end, three-quarters spacing apart.
            if (!thumbnailUrl.isNullOrBlank()) {
                GenesisImageMessage(
                    imageUrl = thumbnailUrl,
                    modifier = Modifier
                        .setTestTagId("Masonry hero banner text with image")
                        .fillMaxWidth(),
                    spacing = GenesisTheme.spacing.threeQuarters,
                    position = GenesisImagePosition.END,
                    properties = GenesisImageProperties(imageSize = DpSize(48.dp, 48.dp)),
                ) {
                    MasonryHeroBannerContent(
                        eyebrow = eyebrow,
                        headline = headline,
                        body = body
                    )
                }
            } else {
                // A test tag different from the thumbnail branch lets UI tests tell which of the
                // two layouts was rendered.
                MasonryHeroBannerContent(
                    modifier = Modifier.setTestTagId("Masonry hero banner text"),
                    eyebrow = eyebrow,
                    headline = headline,
                    body = body
                )
            }
            // Both conditions must hold: with a label but a null action (or the reverse), neither
            // the spacer nor the button is emitted.
            if (!ctaLabel.isNullOrBlank() && action != null) {
                OneVerticalSpacer()
                // isCtaLoading both shows the button's loading state and disables it, so a loading
                // button is never enabled.
                GenesisButton(
                    label = ctaLabel,
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.setTestTagId("Masonry hero banner primary button"),
                    size = GenesisButtonSize.Medium,
                    iconRes = ctaIcon,
                    enabled = !isCtaLoading,
                    loading = isCtaLoading,
                    onClick = action,
                )
            }
        }
    }
}

/**
 * Exposes no mode or isCtaLoading parameters, so it always uses FIT and isCtaLoading keeps the
 * base default of false; per Kotlin overload resolution, a call naming neither of those (such as
 * the preview's no-argument call) picks this overload because it leaves fewer defaulted parameters
 * unspecified.
 */
@Composable
public fun MasonryHeroBanner(
    modifier: Modifier = Modifier,
    hasImage: Boolean = false,
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    eyebrow: String? = null,
    headline: String? = null,
    body: String? = null,
    thumbnailUrl: String? = null,
    imageUrl: String? = null,
    imagePlaceholder: Int? = null,
    imageContentDescription: String? = null,
    tags: MasonryHeroBannerTags = MasonryHeroBannerTags(),
    ctaLabel: String? = null,
    ctaIcon: Int? = null,
    action: (() -> Unit)? = null
) {
    BaseMasonryHeroBanner(
        mode = MasonryHeroBannerImageMode.FIT,
        modifier = modifier,
        hasImage = hasImage,
        isLoading = isLoading,
        backgroundColor = backgroundColor,
        eyebrow = eyebrow,
        headline = headline,
        body = body,
        thumbnailUrl = thumbnailUrl,
        imageUrl = imageUrl,
        imagePlaceholder = imagePlaceholder,
        imageContentDescription = imageContentDescription,
        tags = tags,
        ctaLabel = ctaLabel,
        ctaIcon = ctaIcon,
        action = action
    )
}

/**
 * Overload that also accepts mode and isCtaLoading; passing either one selects this version, and
 * every argument is forwarded unchanged to the base.
 */
@Composable
public fun MasonryHeroBanner(
    modifier: Modifier = Modifier,
    hasImage: Boolean = false,
    isLoading: Boolean = false,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    eyebrow: String? = null,
    headline: String? = null,
    body: String? = null,
    thumbnailUrl: String? = null,
    imageUrl: String? = null,
    imagePlaceholder: Int? = null,
    mode: MasonryHeroBannerImageMode = MasonryHeroBannerImageMode.FIT,
    imageContentDescription: String? = null,
    tags: MasonryHeroBannerTags = MasonryHeroBannerTags(),
    ctaLabel: String? = null,
    ctaIcon: Int? = null,
    isCtaLoading: Boolean = false,
    action: (() -> Unit)? = null
) {
    BaseMasonryHeroBanner(
        mode = mode,
        modifier = modifier,
        hasImage = hasImage,
        isLoading = isLoading,
        backgroundColor = backgroundColor,
        eyebrow = eyebrow,
        headline = headline,
        body = body,
        thumbnailUrl = thumbnailUrl,
        imageUrl = imageUrl,
        imagePlaceholder = imagePlaceholder,
        imageContentDescription = imageContentDescription,
        tags = tags,
        ctaLabel = ctaLabel,
        ctaIcon = ctaIcon,
        isCtaLoading = isCtaLoading,
        action = action
    )
}

/**
 * Stacks eyebrow, headline and body, skipping any that are null or blank; with all three missing
 * it emits an empty full-width column.
 */
@Composable
private fun MasonryHeroBannerContent(
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    headline: String? = null,
    body: String? = null
){
    Column(modifier = modifier.fillMaxWidth()) {
        if (!eyebrow.isNullOrBlank()) {
            GenesisText(
                text = eyebrow,
                style = GenesisTextStyle.EYEBROW,
            )
            // Placed only after a shown eyebrow, so an eyebrow with no headline or body leaves a
            // trailing quarter gap.
            QuarterVerticalSpacer()
        }

        if (!headline.isNullOrBlank()) {
            GenesisHeadingText(
                text = headline,
                style = GenesisHeadingTextStyle.X_LARGE,
            )
            // The gap under the headline appears only when a body follows, e.g. headline plus body
            // gives headline, three-quarters spacer, body, while headline alone ends without a
            // gap.
            if (!body.isNullOrBlank()) {
                ThreeQuartersVerticalSpacer()
            }
        }

        // Checked on its own so a body still shows without a headline; eyebrow plus body yields
        // eyebrow, quarter spacer, body.
        if (!body.isNullOrBlank()) {
            GenesisParagraphText(
                text = body,
                style = GenesisParagraphTextStyle.SMALL,
            )
        }
    }
}

@Composable
private fun MasonryHeroBannerTagsRow(tags: MasonryHeroBannerTags) {
    // Tags wrap onto new lines when they don't fit the width, with half spacing both between items
    // and between lines.
    GenesisFlowRow(
        mainGap = GenesisTheme.spacing.half,
        crossGap = GenesisTheme.spacing.half,
        modifier = Modifier
            .setTestTagId("Masonry hero banner tags")
            .fillMaxWidth()
    ) {
        // Tags are drawn in list order, each field mapped one to one onto GenesisTag.
        tags.items.forEach { tag ->
            GenesisTag(
                label = tag.label,
                source = tag.icon,
                size = tag.size,
                emphasis = tag.emphasis,
                category = tag.category,
                iconColor = tag.iconTint,
                iconContentDescription = tag.iconAltText,
            )
        }
    }
}

/**
 * Preview with every parameter at its default, rendered under the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewMasonryHeroBanner(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        MasonryHeroBanner()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewMasonryHeroBannerWithImageCover(
   theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Naming mode routes this call to the overload that accepts it, rendering COVER with all
        // content inputs at their defaults.
        MasonryHeroBanner(mode = MasonryHeroBannerImageMode.COVER)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewMasonryHeroBannerWithImageFit(
   theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Same as the plain preview's mode but through the overload that takes mode explicitly.
        MasonryHeroBanner(mode = MasonryHeroBannerImageMode.FIT)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewMasonryHeroBannerWithTags(
   theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Passes the same value the default parameter builds, so the tag row shows only if
        // MasonryHeroBannerTags() already holds items.
        MasonryHeroBanner(
            tags = MasonryHeroBannerTags()
        )
    }
}
