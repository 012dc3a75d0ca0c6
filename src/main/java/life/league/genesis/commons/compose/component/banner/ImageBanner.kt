/*
 * Renders a content banner: a remote image on top, an optional title, a plain or HTML description
 * and a caller-supplied footer row. The first overload puts the banner in an elevated Card and can
 * add a close icon. It passes every shared argument through to the second overload, which lays out
 * the image, text and footer. The action callback serves both for taps on the whole banner and for
 * taps in HTML text that miss a link. The preview functions at the end wrap banners in
 * GenesisTheme with the given theme, and one of them keeps local state so that its banner can be
 * dismissed.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * modifier styles the outer Card, while contentModifier becomes the inner Column's modifier. The
 * close icon appears only when onDismiss is non-null. Tapping it only invokes the callback, so the
 * caller must stop composing the banner to hide it, as DismissibleImageBannerPreview does.
 */
@Composable
fun ImageBanner(
    url: String,
    imageContentDescription: String?,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    isHtml: Boolean = false,
    contentScale: ContentScale = ContentScale.Crop,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    titleTextAlign: TextAlign = TextAlign.Start,
    descriptionTextAlign: TextAlign = TextAlign.Start,
    placeholder: Painter? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    contentPadding: Dp = GenesisTheme.spacing.none,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    closeContentDescription: String = stringResource(R.string.genesis_close),
    footer: @Composable RowScope.() -> Unit = {},
    onLinkClick: ((String) -> Unit)? = null,
    action: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Elevation and shape are used only here, because the inner overload has no parameters for
    // them.
    Card(
        modifier = modifier,
        shape = shape,
        elevation = elevation,
    ) {
        // closeContentDescription and onDismiss are not passed on, so the inner content does not
        // know about dismissal.
        ImageBanner(
            url = url,
            imageContentDescription = imageContentDescription,
            title = title,
            description = description,
            modifier = contentModifier,
            imageModifier = imageModifier,
            isHtml = isHtml,
            contentScale = contentScale,
            titleTextAlign = titleTextAlign,
            descriptionTextAlign = descriptionTextAlign,
            placeholder = placeholder,
            backgroundColor = backgroundColor,
            contentPadding = contentPadding,
            titleStyle = titleStyle,
            descriptionStyle = descriptionStyle,
            footer = footer,
            onLinkClick = onLinkClick,
            action = action,
        )
        if (onDismiss != null) {
            // Close button drawn over the top end of the banner
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // clickable comes before padding, so the touch target also covers the half-spacing
                // padding around the icon.
                Image(
                    painter = painterResource(R.drawable.league_genesis_commons_ic_circular_close),
                    contentDescription = closeContentDescription,
                    modifier = Modifier
                        .clickable { onDismiss() }
                        .padding(GenesisTheme.spacing.half),
                )
            }
        }
    }
}

/**
 * Can be used on its own without a Card. When action is null, clicking is disabled and no Button
 * role is set, so accessibility services do not present the banner as a button.
 */
@Composable
fun ImageBanner(
    url: String,
    imageContentDescription: String?,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    isHtml: Boolean = false,
    contentScale: ContentScale = ContentScale.Crop,
    titleTextAlign: TextAlign = TextAlign.Start,
    descriptionTextAlign: TextAlign = TextAlign.Start,
    placeholder: Painter? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    contentPadding: Dp = GenesisTheme.spacing.none,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    footer: @Composable RowScope.() -> Unit = {},
    onLinkClick: ((String) -> Unit)? = null,
    action: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .clickable(
                enabled = action != null,
                role = if (action != null) Role.Button else null,
                onClick = { action?.invoke() },
            )
            .background(backgroundColor)
            .setTestTagId("ImageBanner"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image sits outside the padded inner Column, so contentPadding never insets it; its
        // size depends only on imageModifier and contentScale.
        RemoteImage(
            url = url,
            contentDescription = imageContentDescription,
            modifier = imageModifier,
            contentScale = contentScale,
            placeholder = placeholder,
        )
        // This gap between the image and the text is always present, even when the title is
        // skipped.
        QuarterVerticalSpacer()
        Column(
            modifier = Modifier.padding(contentPadding),
        ) {
            // A blank title, whether empty or whitespace only, skips both the Text and its quarter
            // spacer, so the description follows the image spacer directly.
            // ImageBannerWithEmptyTitle shows this case.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    textAlign = titleTextAlign,
                    style = titleStyle,
                )
                Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
            }
            // Here the alignment travels inside the merged TextStyle. Because of merge,
            // descriptionTextAlign overrides any alignment already set in descriptionStyle.
            if (isHtml) {
                GenesisParagraphText(
                    htmlContent = description,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = descriptionStyle.merge(TextStyle(textAlign = descriptionTextAlign)),
                    onLinkClick = { link: GenesisHtmlLink? ->
                        // A tapped link opens its url; any other tap falls back to the banner action
                        if (link != null) {
                            // If onLinkClick is null, a link tap does nothing; it does not fall
                            // back to action.
                            onLinkClick?.invoke(link.url)
                        } else {
                            // When action is also null, a tap outside a link has no effect.
                            action?.invoke()
                        }
                    },
                )
            } else {
                // With isHtml false, the description is shown as given and onLinkClick is never
                // used.
                GenesisText(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = descriptionStyle,
                    textAlign = descriptionTextAlign,
                )
            }
            // This spacer is added even when footer emits nothing, so the default empty footer
            // still leaves a half-spacing gap at the bottom.
            HalfVerticalSpacer()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // footer runs in RowScope, so its children can use Row modifiers such as weight.
                footer()
            }
        }
    }
}

/**
 * Preview with a blank title and no image description, showing the description directly under the
 * image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ImageBannerWithEmptyTitle(theme: GDSTheme) {
    GenesisTheme(theme) {
        ImageBanner(
            url = "",
            imageContentDescription = null,
            title = "",
            description = "On July 17th, Sam from Brookfield is coming over. He said, 'Wow, that's so cool'.",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun DismissibleImageBannerPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // remember keeps the flag across recompositions. onDismiss sets it to false, which removes
        // the banner from composition on the next pass.
        var expanded by remember { mutableStateOf(true) }
        if (expanded) {
            ImageBanner(
                url = "",
                imageContentDescription = null,
                title = "Upcoming",
                description = "On July 17th, Sam from Brookfield is coming over, could you train him a bit?",
                onDismiss = { expanded = false },
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LargeImageBannerRowPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Each banner gets weight(1f), which the Row splits evenly, so the two cards share the
        // width equally. The weight modifier lands on the outer Card.
        Row {
            ImageBanner(
                url = "",
                imageContentDescription = null,
                title = "Upcoming",
                description = "On July 17th, Sam from Brookfield is coming over.",
                modifier = Modifier.weight(1f),
            )
            ImageBanner(
                url = "",
                imageContentDescription = null,
                title = "Upcoming",
                description = "On July 17th, Sam from Brookfield is coming over.",
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun SmallImageBannerPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Uses only the required arguments, so it shows the default styling, an untappable banner
        // and no close icon.
        ImageBanner(
            url = "",
            imageContentDescription = null,
            title = "Upcoming",
            description = "On July 17th, Sam from Brookfield is coming over.",
        )
    }
}
