/*
 * Builds a row with a leading image, then a title, a body caption and a multi-segment horizontal
 * progress bar, all handed to ActionRow. The URL overload wraps its URL in a cropped 64 by 80 dp
 * RemoteImage and delegates to the content overload, which accepts any BoxScope composable as the
 * image. backgroundColor and shape reach only MultiHorizontalProgressBar, while each
 * ProgressBarConfiguration carries its own progress value and its own shape and colour lambdas. A
 * themed preview shows URL rows with and without onClick, and one row with custom image content.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.MultiHorizontalProgressBar
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * placeholder is used only by RemoteImage. The image is clipped with the medium theme shape, which
 * is independent of the shape parameter that styles the progress bar.
 */
@Composable
fun ProgressRow(
    progressBars: List<ProgressBarConfiguration>,
    imageUrl: String,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    animationDuration: Int = 0,
    backgroundColor: Color = GenesisTheme.colors.surface.cardDisabled,
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null
) = ProgressRow(
    title = title,
    body = body,
    progressBars = progressBars,
    modifier = modifier,
    animationDuration = animationDuration,
    backgroundColor = backgroundColor,
    shape = shape,
    onClick = onClick,
    imageContent = {
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(width = 64.dp, height = 80.dp)
                .clip(GenesisTheme.shapes.medium),
            contentScale = ContentScale.Crop,
            placeholder = placeholder
        )
    }
)

/**
 * imageContent is last so callers can pass it as a trailing lambda. The defaults equal those of
 * the URL overload, so both entry points style the title, body and bar the same way.
 */
@Composable
fun ProgressRow(
    title: String,
    body: String,
    progressBars: List<ProgressBarConfiguration>,
    modifier: Modifier = Modifier,
    animationDuration: Int = 0,
    backgroundColor: Color = GenesisTheme.colors.surface.cardDisabled,
    shape: Shape = GenesisTheme.shapes.large,
    onClick: (() -> Unit)? = null,
    imageContent: @Composable BoxScope.() -> Unit,
) {

    // onClick is forwarded as given, including null; the image is the row's leading content.
    ActionRow(
        modifier = modifier,
        leadingContent = imageContent,
        onClick = onClick,
        textContent = {
            Text(
                text = title,
                modifier = Modifier.padding(end = 48.dp, bottom = GenesisTheme.spacing.quarter),
                style = GenesisTheme.typography.subtitleOne
            )
            Text(
                text = body,
                modifier = Modifier.padding(end = 48.dp, bottom = GenesisTheme.spacing.half),
                style = GenesisTheme.typography.caption
            )
            MultiHorizontalProgressBar(
                progressBars = progressBars,
                modifier = Modifier
                    .padding(end = 48.dp)
                    .fillMaxWidth()
                    .height(8.dp),
                animationDuration = animationDuration,
                color = backgroundColor,
                shape = shape
            )
        }
    )
}

/**
 * Previews the two overloads inside the given theme, in a 400 dp lazy list with one spacing unit
 * between rows.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun ProgressRowPreview(
    theme: GDSTheme
) = GenesisTheme(
    theme = theme
) {

    // A single-segment bar at 0.75 using the success border colour; its shape and colour are
    // lambdas, so they are read inside the theme.
    val progressBars = listOf(
        ProgressBarConfiguration(
            progress = 0.75f,
            shape = { GenesisTheme.shapes.large },
            color = { GenesisTheme.colors.success.borderDefault }
        )
    )

    // Differs from progressBars only in progress (0.55) and in using the warning border colour.
    val progressBarsRed = listOf(
        ProgressBarConfiguration(
            progress = 0.55f,
            shape = { GenesisTheme.shapes.large },
            color = { GenesisTheme.colors.warning.borderDefault }
        )
    )

    LazyColumn(
        modifier = Modifier
            .width(400.dp)
            .background(GenesisTheme.colors.surface.cardPrimary)
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    ) {

        // With onClick left at null, this row gets no click handler.
        item {

            ProgressRow(
                progressBars = progressBars,
                imageUrl = "",
                title = "Title",
                body = "Body",
            )
        }

        // The same layout as the first row, differing only in its progress configuration.
        item {

            ProgressRow(
                progressBars = progressBarsRed,
                imageUrl = "",
                title = "Title",
                body = "Body",
            )
        }

        // The only difference from the first row is a non-null onClick, which reaches ActionRow
        // unchanged.
        item {

            ProgressRow(
                progressBars = progressBars,
                imageUrl = "",
                title = "Title",
                body = "Body",
                onClick = {}
            )
        }

        item {

            // Resolves to the content overload through the trailing lambda, so neither a URL nor a
            // placeholder is involved.
            ProgressRow(
                progressBars = progressBars,
                title = "Title",
                body = "Body",
                onClick = {},
            ) {
                // Runs in BoxScope as the row's leading content, taking the place of the remote
                // image.
                Text(
                    text = "☃",
                    modifier = Modifier.padding(GenesisTheme.spacing.one),
                    style = GenesisTheme.typography.headingThree
                )
            }
        }
    }
}
