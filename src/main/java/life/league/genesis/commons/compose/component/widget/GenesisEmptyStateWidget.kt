/*
 * Builds an empty-state block: a header (drawable icon, server image or image loaded from a URL),
 * a title and a description, stacked in a centered column. Every public variant ends in the
 * descriptionContent overload of GenesisEmptyStateContentWidget, which owns the layout and
 * spacing. The variants that take a String wrap it in a subdued, test-tagged Text, and the image
 * variants supply headerContent. Two preview functions render the icon variant inside GenesisTheme
 * for a theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Adapts a plain description string: it wraps the string in a Text using textSubdued color, the
 * given align and style, and the EMPTY_STATE_DESCRIPTION_TAG test tag, then delegates to the core
 * overload. headerContent passes through unchanged, so the caller decides what sits above the
 * title.
 */
@Composable
fun GenesisEmptyStateContentWidget(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    titleTextAlign: TextAlign = TextAlign.Left,
    descriptionTextAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption,
    headerContent: @Composable ColumnScope.() -> Unit
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        titleTextAlign = titleTextAlign,
        titleStyle = titleStyle,
        descriptionContent = {
            Text(
                modifier = Modifier
                    .setTestTagId("EMPTY_STATE_DESCRIPTION_TAG"),
                text = description,
                color = GenesisTheme.colors.onSurface.textSubdued,
                textAlign = descriptionTextAlign,
                style = descriptionStyle
            )
        },
        headerContent = headerContent
    )
}

/**
 * Shows a server image chosen by imageId through RemoteImageContent, using the title as its
 * content description. Only alignment is exposed, so the title and description always use the
 * theme's headingTwo and caption styles. The size of 142.dp is appended after imageModifier, so a
 * size set earlier inside imageModifier constrains it first.
 */
@Composable
fun GenesisEmptyStateContentServerImageWidget(
    title: String,
    description: String,
    imageId: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    titleTextAlign: TextAlign = TextAlign.Left,
    descriptionTextAlign: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.Fit
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        description = description,
        titleTextAlign = titleTextAlign,
        descriptionTextAlign = descriptionTextAlign,
        headerContent = {
            RemoteImageContent(
                modifier = imageModifier
                    .size(142.dp),
                imageContentId = imageId,
                contentScale = contentScale,
                contentDescription = title,
            )
        }
    )
}

/**
 * Core layout that all other variants reach. A spacing.two padding surrounds the column. Children
 * are centered horizontally, so titleTextAlign only affects how lines wrap inside the Text's own
 * width. Arrangement.Top keeps the block at the top when the column is taller than its content.
 */
@Composable
fun GenesisEmptyStateContentWidget(
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    titleTextAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    headerContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.padding(GenesisTheme.spacing.two),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is drawn first. If it emits nothing, the following spacer is still placed, so
        // the title starts spacing.two below the padding.
        headerContent()
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
        Text(
            modifier = Modifier
                .setTestTagId("EMPTY_STATE_TITLE_TAG"),
            text = title,
            textAlign = titleTextAlign,
            style = titleStyle
        )
        // This gap (spacing.one) is smaller than the header gap, which keeps the description
        // visually tied to the title.
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        descriptionContent()
    }
}

/**
 * Loads the header image from imageUrl through RemoteImage, and placeholder is null unless the
 * caller supplies one. Unlike the icon and server-image variants, no fixed size is added, so
 * imageModifier alone decides the image's size.
 */
@Composable
fun GenesisEmptyStateRemoteImageWidget(
    title: String,
    description: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    placeholder: Painter? = null,
    titleTextAlign: TextAlign = TextAlign.Left,
    descriptionTextAlign: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.Fit,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption,
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        description = description,
        titleTextAlign = titleTextAlign,
        descriptionTextAlign = descriptionTextAlign,
        titleStyle = titleStyle,
        descriptionStyle = descriptionStyle,
        headerContent = {
            RemoteImage(
                contentDescription = title,
                contentScale = contentScale,
                modifier = imageModifier,
                placeholder = placeholder,
                url = imageUrl
            )
        }
    )
}

/**
 * Same URL-image header, but the caller supplies the description composable. Description alignment
 * and style therefore belong to that content, not to parameters here.
 */
@Composable
fun GenesisEmptyStateRemoteImageWidget(
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    placeholder: Painter? = null,
    titleTextAlign: TextAlign = TextAlign.Left,
    contentScale: ContentScale = ContentScale.Fit,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        titleTextAlign = titleTextAlign,
        titleStyle = titleStyle,
        descriptionContent = descriptionContent,
        headerContent = {
            RemoteImage(
                contentDescription = title,
                contentScale = contentScale,
                modifier = imageModifier,
                placeholder = placeholder,
                url = imageUrl
            )
        }
    )
}

/**
 * Here icon is a drawable resource id that painterResource loads. The image is always 142.dp
 * square and cannot be changed from outside, since no image modifier is accepted. The description
 * Text repeats the one built in the String overload, so a change to the description's look has to
 * be made in both places.
 */
@Composable
fun GenesisEmptyStateWidget(
    icon: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    titleTextAlign: TextAlign = TextAlign.Left,
    descriptionTextAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
    descriptionStyle: TextStyle = GenesisTheme.typography.caption,
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        titleTextAlign = titleTextAlign,
        titleStyle = titleStyle,
        descriptionContent = {
            Text(
                modifier = Modifier
                    .setTestTagId("EMPTY_STATE_DESCRIPTION_TAG"),
                text = description,
                color = GenesisTheme.colors.onSurface.textSubdued,
                textAlign = descriptionTextAlign,
                style = descriptionStyle
            )
        },
        headerContent = {
            Image(
                modifier = Modifier
                    .size(142.dp),
                painter = painterResource(id = icon),
                contentDescription = title
            )
        }
    )
}

/**
 * Icon header with caller-supplied description content. The same fixed 142.dp image size applies,
 * and the title serves as the image's content description.
 */
@Composable
fun GenesisEmptyStateWidget(
    icon: Int,
    title: String,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    titleTextAlign: TextAlign = TextAlign.Left,
    titleStyle: TextStyle = GenesisTheme.typography.headingTwo,
) {
    GenesisEmptyStateContentWidget(
        modifier = modifier,
        title = title,
        titleTextAlign = titleTextAlign,
        titleStyle = titleStyle,
        descriptionContent = descriptionContent,
        headerContent = {
            Image(
                modifier = Modifier
                    .size(142.dp),
                painter = painterResource(id = icon),
                contentDescription = title
            )
        }
    )
}

/**
 * Renders the icon variant with only the required arguments, so both texts use the default left
 * alignment and theme typography under the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisEmptyStateWidthLeftAlignedPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisEmptyStateWidget(
            icon = R.drawable.ic_alert_error,
            title = "Title",
            description = "Description",
        )
    }
}

/**
 * Renders the same icon variant, with sample title and description strings, for each theme that
 * ThemePreviewProvider supplies through the PreviewParameter.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@ThemePreviews
fun PreviewGenesisEmptyStateWidget(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisEmptyStateWidget(
            icon = R.drawable.ic_alert_error,
            title = "Title",
            description = "Description",
        )
    }
}
