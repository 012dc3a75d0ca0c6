/*
 * Draws a rounded, bordered, tappable banner that shows a small icon next to a title. The URL
 * overload turns a remote image into an icon slot and passes it to the slot overload, which builds
 * the surface, the border and the row layout. The preview function shows two slot-overload banners
 * with a local drawable under the given theme: one at full width and one with a long title.
 */
package life.league.healthjourney.programs.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CobrandingBanner(
    onClick: () -> Unit,
    title: String,
    iconUrl: String,
    modifier: Modifier = Modifier
) {
    // The icon is passed as a lambda so that the image is composed inside the RowScope that the
    // slot overload provides.
    CobrandingBanner(
        onClick = onClick,
        title = title,
        iconContent = { renderIconImage(iconUrl) },
        modifier = modifier
    )
}

@Composable
private fun RowScope.renderIconImage(iconUrl: String) {
    // The icon box is always 24dp square, whatever the source image size, and ContentScale.Fit
    // keeps the image's aspect ratio inside that box.
    val imageModifier = Modifier.size(24.dp)
    // A black placeholder fills the box while the image loads, and the null content description
    // marks the icon as decorative.
    RemoteImage(
        url = iconUrl,
        contentDescription = null,
        modifier = imageModifier,
        contentScale = ContentScale.Fit,
        placeholder = ColorPainter(Color.Black),
    )
}

@Composable
fun CobrandingBanner(
    onClick: () -> Unit,
    title: String,
    iconContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping with the same shape as the surface keeps the inner Row's click ripple inside the
    // rounded corners. The border uses the disabled-input colour.
    Surface(
        modifier = modifier.clip(GenesisTheme.shapes.large),
        shape = GenesisTheme.shapes.large,
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.backgroundDisabled)
    ) {
        val padding = GenesisTheme.spacing.threeQuarters

        // Because clickable comes before padding, the whole banner, padding included, responds to
        // taps.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(
                    horizontal = padding,
                    vertical = padding
                ),
            verticalAlignment = Alignment.CenterVertically

        ) {
            iconContent()
            OneHorizontalSpacer()
            // No maxLines is set, so a long title wraps onto more lines and the banner grows
            // taller.
            Text(text = title, style = GenesisTheme.typography.subtitleTwo)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun CobrandingButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters)

        ) {
            CobrandingBanner(
                onClick = {},
                title = "Health Program provided by Partner",
                iconContent = {
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_ic_league_logo_with_ring),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
            OneAndHalfVerticalSpacer()
            // Without fillMaxWidth this banner sizes to its content, up to the column's width, so
            // the preview shows how a long title wraps.
            CobrandingBanner(
                onClick = {},
                title = "Health Program provided by Partner with a larger title that wraps",
                iconContent = {
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_ic_league_logo_with_ring),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            )
        }
    }
}
