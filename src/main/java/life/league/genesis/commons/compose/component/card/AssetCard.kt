/*
 * Builds a card composable in three overloads. The two text-based overloads lay out title and body
 * text in a weighted column and pass it, along with the image slot and callbacks, to the base
 * overload that draws the card. The base overload puts the image before or after that column
 * according to iconAlignment. It makes the row tappable only when onClick is given and lays a
 * close icon over the card only when onClose is given. The first overload can also render the body
 * as HTML, sending link taps to onLinkClick and other taps to onClick.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.animations.cardBackgroundColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Text variant with an optional eyebrow overline, a plain or HTML body and a bottom row slot. The
 * default colors, shape, elevation and background are read from GenesisTheme when the card is
 * composed.
 */
@Composable
fun AssetCard(
    overLine: String,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    overLineColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    isHtmlBody: Boolean = false,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    backgroundColor: Color = GenesisTheme.cardBackgroundColor(),
    closeContentDescription: String = stringResource(R.string.genesis_close),
    bottomContent: @Composable RowScope.() -> Unit = {},
    onClose: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    iconAlignment: IconAlignment = IconAlignment.End,
    imageContent: @Composable RowScope.() -> Unit
) {
    AssetCard(
        elevation = elevation,
        shape = shape,
        backgroundColor = backgroundColor,
        closeContentDescription = closeContentDescription,
        imageContent = imageContent,
        modifier = modifier,
        iconAlignment = iconAlignment,
        onClick = onClick,
        onClose = onClose
    ) {
        // This column is the base overload's descriptionContent, so it runs in RowScope.
        // weight(1f) gives it the width left after the image and spacer, letting the image keep
        // its own size while long text wraps.
        Column(modifier = Modifier.weight(1f)) {
            // An empty overline skips both the text and its spacer, so the title sits at the top
            // with no gap above it.
            if (overLine.isNotEmpty()) {
                GenesisText(
                    text = overLine,
                    style = GenesisTextStyle.EYEBROW,
                    textStyle = TextStyle(color = overLineColor)
                )
                HalfVerticalSpacer()
            }
            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = titleColor)
            )
            HalfVerticalSpacer()
            // Only the HTML path uses onLinkClick; with plain text the parameter is ignored.
            if (isHtmlBody) {
                GenesisParagraphText(
                    htmlContent = body,
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = bodyColor),
                    onLinkClick = { link: GenesisHtmlLink? ->
                        // A tapped link goes to the link handler, any other tap acts as a card click
                        if (link != null) {
                            // If onLinkClick is null, a link tap does nothing and does not fall
                            // back to onClick.
                            onLinkClick?.invoke(link.url)
                        } else {
                            onClick?.invoke()
                        }
                    }
                )
            } else {
                GenesisText(
                    text = body,
                    style = GenesisTextStyle.SMALL,
                    textStyle = TextStyle(color = bodyColor)
                )
            }
            HalfVerticalSpacer()
            // With the default empty bottomContent this row stays empty, but the half spacer above
            // it is still added.
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                bottomContent()
            }
        }
    }
}

/**
 * Simpler variant with no overline and no HTML body. It uses Material Text with the theme's
 * headingThree and bodyTwo typography rather than the Genesis text styles.
 */
@Composable
fun AssetCard(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    backgroundColor: Color = GenesisTheme.cardBackgroundColor(),
    closeContentDescription: String = stringResource(R.string.genesis_close),
    bottomContent: @Composable RowScope.() -> Unit = {},
    onClose: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    iconAlignment: IconAlignment = IconAlignment.End,
    imageContent: @Composable RowScope.() -> Unit
) {
    AssetCard(
        elevation = elevation,
        shape = shape,
        backgroundColor = backgroundColor,
        closeContentDescription = closeContentDescription,
        imageContent = imageContent,
        modifier = modifier,
        iconAlignment = iconAlignment,
        onClick = onClick,
        onClose = onClose
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = titleColor,
                style = GenesisTheme.typography.headingThree
            )
            HalfVerticalSpacer()
            Text(
                text = body,
                color = bodyColor,
                style = GenesisTheme.typography.bodyTwo
            )
            HalfVerticalSpacer()
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                bottomContent()
            }
        }
    }
}

/**
 * Base overload that draws the card container; every other overload ends up here.
 * descriptionContent is the trailing lambda, and a null closeContentDescription leaves the close
 * icon without a spoken label.
 */
@Composable
fun AssetCard(
    elevation: Dp,
    shape: Shape,
    backgroundColor: Color,
    closeContentDescription: String?,
    imageContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    iconAlignment: IconAlignment = IconAlignment.End,
    onClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    descriptionContent: @Composable RowScope.() -> Unit
) {
    // The Surface clips its content to the shape, so the background on the inner row follows the
    // card's corners.
    Surface(
        modifier = modifier.setTestTagId("AssetCard"),
        shape = shape,
        elevation = elevation
    ) {
        // Modifier order matters here: the background and click area cover the whole row, and the
        // padding comes last so it only insets the content.
        Row(
            modifier = Modifier
                .background(backgroundColor)
                .clickable(
                    enabled = onClick != null,
                    role = if (onClick != null) Role.Button else null
                ) {
                    onClick?.invoke()
                }
                .padding(GenesisTheme.spacing.one),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only Start puts the image first; End, the default, puts the description first and
            // the image last.
            if (iconAlignment == IconAlignment.Start) {
                imageContent()
                OneHorizontalSpacer()
                descriptionContent()
            } else {
                descriptionContent()
                OneHorizontalSpacer()
                imageContent()
            }
        }
        // The close icon is laid over the card content, aligned to the end
        if (onClose != null) {
            // This row is a second child of the Surface, so it is drawn on top of the content row.
            // fillMaxWidth with Arrangement.End pushes the icon to the top end corner.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                Image(
                    painter = painterResource(R.drawable.league_genesis_commons_ic_circular_close),
                    contentDescription = closeContentDescription,
                    modifier = Modifier
                        .clickable { onClose() }
                        .padding(GenesisTheme.spacing.half)
                )
            }
        }
    }
}

/**
 * This preview is left out of coverage. Because it passes no overLine, the call resolves to the
 * title and body overload, with an empty image slot and default theme values.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun AssetCardPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        AssetCard(
            title = "Asset card title",
            body = "Asset card body",
            imageContent = {}
        )
    }
}
