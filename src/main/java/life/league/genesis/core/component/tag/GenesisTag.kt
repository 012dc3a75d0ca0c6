/*
 * Renders a small pill-shaped label with an optional leading icon. The two public GenesisTag
 * overloads take a String or an AnnotatedString, and both forward to the private BaseGenesisTag;
 * the String overload wraps its text first. BaseGenesisTag gets its colors from GenesisTagDefaults
 * using the category and emphasis, paints the tag shape, and lays out the icon and label in a Row.
 * The icon appears only when a source passes isValid, and TagIcon then picks a renderer by source
 * kind, sized from the tag size. Two previews show each category at Medium size, one Bold and one
 * Subdued.
 */
package life.league.genesis.core.component.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagDefaults
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.component.tag.params.horizontalPadding
import life.league.genesis.core.component.tag.params.iconSize
import life.league.genesis.core.component.tag.params.textStyle
import life.league.genesis.core.component.tag.params.verticalPadding
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GDS Tag atom
 *
 * Small informational label used in content areas.
 *
 * - Default size: Medium
 * - Default emphasis: Bold
 * - Leading icon supported via `source` + `iconContentDescription`
 * - Optional icon color override via `iconColor` (falls back to the style's text color)
 */
@Composable
public fun GenesisTag(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    source: GenesisDrawableSource? = null,
    size: GenesisTagSize = GenesisTagSize.Medium,
    emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    category: GenesisTagCategory = GenesisTagCategory.Neutral,
    iconColor: Color? = null,
    iconContentDescription: String? = null,
) = BaseGenesisTag(
    label = label,
    modifier = modifier,
    source = source,
    size = size,
    emphasis = emphasis,
    category = category,
    iconColor = iconColor,
    contentDescription = iconContentDescription,
)

/**
 * Painter and resource sources always count as drawable, while URL and emoji sources are rejected
 * when their string is empty or only whitespace; an emoji of " " gives false, so no icon box or
 * gap is added for it.
 */
private fun isValid(drawableSource: GenesisDrawableSource) = when (drawableSource) {
    is GenesisDrawableSource.FromPainter -> true
    is GenesisDrawableSource.FromResource -> true
    is GenesisDrawableSource.FromUrl -> drawableSource.url.isNotBlank()
    is GenesisDrawableSource.FromEmoji -> drawableSource.emoji.isNotBlank()
}

/**
 * Both public overloads pass every argument explicitly, so these defaults only mirror the public
 * ones and take no effect from those calls.
 */
@Composable
private fun BaseGenesisTag(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    source: GenesisDrawableSource? = null,
    size: GenesisTagSize = GenesisTagSize.Medium,
    emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    category: GenesisTagCategory = GenesisTagCategory.Neutral,
    iconColor: Color? = null,
    contentDescription: String? = null,
) {
    // The style depends on the category and emphasis pair; its text color also tints the icon when
    // no iconColor is given.
    val style = GenesisTagDefaults.style(category, emphasis)
    val baseBg = style.backgroundColor()
    val baseText = style.textColor()
    val baseBorder = style.borderColor()

    // Icon size
    val iconSize: Dp = size.iconSize()

    // The caller's modifier comes first, so its size or padding applies outside the tag's
    // background. The background is painted in the shape, then the clip and the border inside it,
    // and the padding comes last so content sits inside the border at the spacing the tag size
    // sets. spacedBy only puts its quarter spacing between children, so an icon-only or label-only
    // tag gets no extra gap.
    Row(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisTag")
            .setTestTagId("GenesisTag")
            .background(baseBg, GenesisTagDefaults.shape)
            .clip(GenesisTagDefaults.shape)
            .border(
                GenesisTagDefaults.border,
                baseBorder,
                GenesisTagDefaults.shape,
            )
            .padding(
                horizontal = size.horizontalPadding(),
                vertical = size.verticalPadding(),
            ),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leading icon
        if (source != null && isValid(source)) {
            // The box is fixed at iconSize with half a quarter of spacing above and below. The
            // row is therefore never shorter than the icon plus that spacing, even when the text
            // line is smaller.
            Box(
                modifier = Modifier
                    .padding(vertical = GenesisTheme.spacing.quarter / 2)
                    .size(iconSize),
                contentAlignment = Alignment.Center,
            ) {
                // The tint is passed down for every source kind, but inside TagIcon only painter
                // and resource sources use it; URL images and emoji draw with their own colors.
                TagIcon(
                    size = size,
                    tint = iconColor ?: baseText,
                    source = source,
                    contentDescription = contentDescription,
                )
            }
        }

        // A blank label, such as "" or "  ", adds no text, so a tag with a valid source shows only
        // its icon; with neither, the Row holds just its padding, background and border.
        if(label.isNotBlank()) {
            GenesisText(
                label,
                textStyle = size.textStyle(baseText),
            )
        }

    }
}

/**
 * Wraps the plain label in an AnnotatedString with no spans, so both overloads share one rendering
 * path.
 */
@Composable
public fun GenesisTag(
    label: String,
    modifier: Modifier = Modifier,
    source: GenesisDrawableSource? = null,
    size: GenesisTagSize = GenesisTagSize.Medium,
    emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    category: GenesisTagCategory = GenesisTagCategory.Neutral,
    iconColor: Color? = null,
    iconContentDescription: String? = null,
) = BaseGenesisTag(
    label = AnnotatedString(label),
    modifier = modifier,
    source = source,
    size = size,
    emphasis = emphasis,
    category = category,
    iconColor = iconColor,
    contentDescription = iconContentDescription,
)

/**
 * Preview that draws inside the given theme, so spacing and colors come from that theme; it is
 * excluded from generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisTagCategoriesMediumBold(theme: GDSTheme) = GenesisTheme(theme) {
    // One tag is stacked per category entry, labelled with the enum constant's name, with a
    // quarter spacing unit between rows.
    Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
        GenesisTagCategory.entries.forEach { category ->
            GenesisTag(
                label = category.name,
                size = GenesisTagSize.Medium,
                emphasis = GenesisTagEmphasis.Bold,
                category = category,
            )
        }
    }
}

/**
 * Matches the Bold preview except for Subdued emphasis, so the two can be compared category by
 * category.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewGenesisTagCategoriesMediumSubdued(theme: GDSTheme) = GenesisTheme(theme) {
    Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
        GenesisTagCategory.entries.forEach { category ->
            GenesisTag(
                label = category.name,
                size = GenesisTagSize.Medium,
                emphasis = GenesisTagEmphasis.Subdued,
                category = category,
            )
        }
    }
}

/**
 * Chooses the drawing path by source kind. Painter sources go to GenesisImage with a tint color
 * filter, and resource sources go to GenesisIcon with a color. URL sources load through
 * GenesisImage with the fallback painter as placeholder. Emoji are drawn as centred text, and each
 * path is sized square from the tag size.
 */
@Composable
private fun TagIcon(
    size: GenesisTagSize,
    tint: Color,
    source: GenesisDrawableSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // The same computation as the caller's iconSize, so the drawn content fills the fixed Box it
    // is placed in.
    val iconSize = size.iconSize()
        when (source) {
            is GenesisDrawableSource.FromPainter -> GenesisImage(
                painter = source.painter,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageColorFilter = ColorFilter.tint(tint),
                    imageContentDescription = contentDescription,
                    imageSize = DpSize(iconSize, iconSize)
                )
            )
            is GenesisDrawableSource.FromResource -> GenesisIcon(
                resId = source.resourceId,
                contentDescription = contentDescription,
                modifier = modifier,
                size = iconSize,
                color = tint,
            )

            is GenesisDrawableSource.FromUrl -> GenesisImage(
                imageUrl = source.url,
                modifier = modifier,
                properties = GenesisImageProperties(
                    imageContentDescription = contentDescription,
                    imagePlaceHolder = source.fallbackPainter,
                    imageSize = DpSize(iconSize, iconSize)
                )
            )

            is GenesisDrawableSource.FromEmoji -> {
                // Density turns the dp icon size into sp so the glyph grows with the box; a 16 dp
                // box at density and font scale 1 gives 16 sp, and 16 × 0.9 is 14.4 sp.
                val density = LocalDensity.current
                // The text is given the same square size as the other icon kinds, and centring
                // keeps the narrower glyph in the middle of the box.
                GenesisText(
                    text = source.emoji,
                    modifier = modifier.size(iconSize),
                    // Emoji glyphs are drawn slightly smaller than the icon box
                    textStyle = TextStyle(fontSize = with(density){iconSize.toSp()} * 0.9f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
