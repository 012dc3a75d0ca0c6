/*
 * Draws a bordered, rounded card that acts as one button, with some content on top, a half-height
 * spacer, then the title marked as a heading. The public overload turns an icon URL into a 24 dp
 * remote image and passes it as that content to the internal overload, which draws the surface and
 * column. All styling comes from GenesisTheme, so the card must be drawn inside it, as the preview
 * does for each theme in light and dark mode.
 */
package life.league.healthjourney.programs.library.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Clickable card showing an icon loaded from [iconUrl] stacked above [title].
 */
@Composable
fun StackedActionCard(
    onClick: () -> Unit,
    title: String,
    iconUrl: String,
    modifier: Modifier = Modifier,
) {
    // Passes the image with a null content description, so the title is what accessibility
    // services read, and gives the secondary background color as the image placeholder.
    StackedActionCard(
        onClick = onClick,
        title = title,
        content = {
            RemoteImage(
                url = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundSecondary)
            )
        },
        modifier = modifier
    )
}

/**
 * Accepts any column content, so callers can place something other than a remote icon above the
 * title.
 */
@Composable
internal fun StackedActionCard(
    onClick: () -> Unit,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same shape is used both to clip and to draw the surface, so content and border keep the
    // same corners.
    val shape = GenesisTheme.shapes.large
    Surface(
        modifier = modifier.clip(shape).fillMaxSize(),
        shape = shape,
        border = GenesisTheme.border.stroke.thick(GenesisTheme.colors.input.backgroundDisabled),
    ) {
        // Clickable comes before padding, so the padded area is part of the touch target, and the
        // Button role lets accessibility services announce the card as a button.
        Column(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = onClick,
                )
                .padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.threeQuarters),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                content()
                HalfVerticalSpacer()
                GenesisText(
                    text = title,
                    modifier = Modifier.semantics {
                        // Marks the title as a heading so accessibility services can move between
                        // cards by heading.
                        heading()
                    },
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                )
            },
        )
    }
}


/**
 * Renders in light and dark mode for each theme from ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun StackedActionCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The card reads its shape, border, colors and spacing from this theme.
    GenesisTheme(theme = theme) {
        StackedActionCard(
            onClick = {},
            title = "Action Card",
            iconUrl = "https://cdn-icons-png.flaticon.com/512/64/64706.png"
        )
    }
}
