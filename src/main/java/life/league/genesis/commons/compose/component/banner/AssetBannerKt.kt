/*
 * Draws a banner card with a title and body text on the left and an image on the right, filled
 * with a background color and shape taken from the theme by default. Three overloads take a remote
 * image URL, a theme attribute for an icon, or a ready painter. Each builds the matching image
 * composable and passes it as the imageContent lambda to a fourth overload that owns the layout.
 * That layout applies the background and optional click handling, then places spacers, a weighted
 * text column and the image in a fixed order. A preview renders the URL variant under a chosen
 * theme.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wraps RemoteImage in the shared layout. Padding is applied after size, so it eats into the 64 by
 * 58 dp box: 24 dp on each side and 16 dp top and bottom leave a 16 by 26 dp area for the image
 * itself.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeholder: Painter? = null,
    title: String,
    body: String,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    shape: Shape = GenesisTheme.shapes.large,
    onAction: (() -> Unit)? = null,
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        backgroundColor = backgroundColor,
        shape = shape,
        onAction = onAction,
        imageContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(64.dp, 58.dp).padding(24.dp, 16.dp),
                placeholder = placeholder,
            )
        },
    )
}

/**
 * iconRes is passed to getResourceIdFromAttr on the current context, and painterResource loads the
 * id that call returns, so callers supply a theme attribute rather than a drawable id.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    body: String,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    shape: Shape = GenesisTheme.shapes.large,
    onAction: (() -> Unit)? = null,
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        backgroundColor = backgroundColor,
        shape = shape,
        onAction = onAction,
        imageContent = {
            Image(
                painter = painterResource(LocalContext.current.getResourceIdFromAttr(iconRes)),
                contentDescription = null,
                modifier = Modifier.size(64.dp, 58.dp),
                contentScale = ContentScale.Crop
            )
        },
    )
}

/**
 * Uses the caller's painter as is, cropped to fill the same 64 by 58 dp box as the icon variant.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    body: String,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    shape: Shape = GenesisTheme.shapes.large,
    onAction: (() -> Unit)? = null,
) {
    AssetBanner(
        modifier = modifier,
        title = title,
        body = body,
        backgroundColor = backgroundColor,
        shape = shape,
        onAction = onAction,
        imageContent = {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(64.dp, 58.dp),
                contentScale = ContentScale.Crop
            )
        },
    )
}

/**
 * imageContent runs in RowScope, so callers can use row modifiers such as align or weight on their
 * image.
 */
@Composable
fun AssetBanner(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    shape: Shape = GenesisTheme.shapes.large,
    onAction: (() -> Unit)? = null,
    imageContent: @Composable RowScope.() -> Unit,
) {
    // The clickable modifier is applied only when onAction is provided, so a banner without an
    // action takes no clicks and shows no indication.
    Row(
        modifier = modifier
            .setTestTagId("AssetBanner")
            .background(color = backgroundColor, shape = shape)
            // Only clickable and announced as a button when an action is provided
            .then(if (onAction != null) Modifier.clickable(role = Role.Button, onClick = onAction) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The same spacer sits before the text, between the text and the image, and after the
        // image, so the horizontal gaps match.
        OneAndHalfHorizontalSpacer()

        // fillMaxHeight with weight(1f) lets the column take all width left after the spacers and
        // the image are measured, so long text wraps instead of pushing the image out.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f)
        ) {
            // The top and bottom spacers around the text set the banner's height, and the row
            // centers the image vertically within it.
            OneAndHalfVerticalSpacer()
            Text(
                text = title,
                style = GenesisTheme.typography.subtitleOne
            )
            HalfVerticalSpacer()
            Text(
                text = body,
                style = GenesisTheme.typography.caption
            )
            OneAndHalfVerticalSpacer()
        }

        OneAndHalfHorizontalSpacer()
        // Emitted after the weighted column, so the image always sits at the trailing edge at its
        // own size.
        imageContent()
        OneAndHalfHorizontalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun AssetBannerPreview(
    theme: GDSTheme
) {
    // GenesisTheme wraps the banner so that the theme-based defaults for background color and
    // shape are read from the given theme.
    GenesisTheme(theme) {
        AssetBanner(
            imageUrl = "",
            title = "",
            body = ""
        )
    }
}
