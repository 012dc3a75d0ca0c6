/*
 * Draws an activity's header: a remote image cropped to a fixed aspect ratio, with a progress ring
 * and the activity name laid over its bottom edge, and a rounded strip in the page colour below
 * them. The public composable works out once whether the ring shows and passes that to both the
 * gradient drawing and the overlay row, so the two agree. The ring and its percentage label come
 * from a separate private composable. A themed preview renders one header with a name and
 * progress, and one with neither.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The progress ring and the name over the bottom of the header image. The name is shown only while
 * inactive and non-null; an active header shows just the ring, if any.
 */
@Composable
private fun ActivityProgressAndName(
    progress: Float?,
    eyebrow: String?,
    active: Boolean,
    modifier: Modifier = Modifier,
    showProgress: Boolean = progress != null && progress >= 0.0f,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(start = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default hides the ring for null or negative progress, so a sentinel such as -1f
        // shows the name alone.
        if (showProgress) {
            // The ring's own null check means a null progress draws nothing, even if a caller
            // passes showProgress as true.
            CircularProgress(progress)
        }
        // While active the name is dropped even when non-null, so the row can be empty.
        if (!active && eyebrow != null) {
            GenesisText(
                text = eyebrow,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (showProgress) GenesisTheme.spacing.one else GenesisTheme.spacing.none,
                        end = GenesisTheme.spacing.oneAndHalf,
                    ),
                style = GenesisTextStyle.EYEBROW,
                textStyle = TextStyle(color = Color.White),
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The header image of an activity, with its progress ring and name over a dark gradient at the
 * bottom and a strip in the page colour below, rounded at the top, that the page content follows.
 */
@Composable
fun ActivityToolboxHeaderComponent(
    primaryText: String?,
    imageUrl: String,
    imageAlt: String,
    progress: Float?,
    imageModifier: Modifier = Modifier,
    imagePlaceholder: Painter? = null,
    headerAspectRatio: Float = ActivityToolbox.component.activityToolboxSettings.headerImageAspectRatio,
    active: Boolean = false,
) {
    // The gradient rule repeats the row's visibility rules. For example, progress 0.22f with
    // active true and a name shows only the ring and still gets the gradient. Progress null with
    // active true shows nothing and gets no gradient.
    val showProgress = progress != null && progress >= 0.0f
    // The caller's imageModifier wraps the whole header, overlay included. The outer box takes its
    // height from the image box below.
    Box(modifier = imageModifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(headerAspectRatio)
        ) {
            RemoteImage(
                url = imageUrl,
                contentDescription = imageAlt.ifEmpty { null },
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // Draws a black gradient over the image when progress or a name is shown
                        // on top of it.
                        val brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)))
                        onDrawWithContent {
                            // Content is drawn first, so the gradient lies on top of the image
                            // rather than under it.
                            drawContent()
                            // With no name and no ring there is nothing to keep readable, so the
                            // image is drawn without the gradient.
                            if (showProgress || (!active && primaryText != null)) {
                                drawRect(brush)
                            }
                        }
                    },
                contentScale = ContentScale.Crop,
                placeholder = imagePlaceholder,
            )
        }
        // Aligned to the bottom of the outer box, the row and the strip overlap the image's lower
        // edge instead of sitting below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // Passing showProgress explicitly keeps the row on the same rule the gradient used.
            ActivityProgressAndName(progress, primaryText, active, showProgress = showProgress)
            // The page-coloured strip, with 9dp top corners, covers the image's last oneAndHalf of
            // height, so the image seems to curve into the page.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.oneAndHalf)
                    .background(
                        GenesisTheme.colors.surface.backgroundPrimary,
                        RoundedCornerShape(topStart = 9.dp, topEnd = 9.dp)
                    )
            )
        }
    }
}

/**
 * The ring with the percentage in its middle. A null progress draws nothing.
 */
@Composable
private fun CircularProgress(progress: Float?) {
    if (progress != null) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .testTag("activity toolbox header component progress indicator"),
            contentAlignment = Alignment.Center,
        ) {
            // The ring starts at -90 degrees, the top, over a full 360-degree white track, and
            // fills clockwise by progress.
            CircularProgressBar(
                progress = progress,
                modifier = Modifier.wrapContentSize(),
                padding = 20.dp,
                size = 2.dp,
                sweepRange = GenesisTheme.spacing.none,
                backgroundColor = Color.White,
                startAngle = -90.0f,
                backgroundSweep = 360.0f,
                progressColor = GenesisTheme.colors.dataVisualization.statusSuccess,
            )
            GenesisText(
                text = "${(progress * 100).toInt()}%",
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("activity toolbox header component progress indicator text"),
                style = GenesisTextStyle.EYEBROW,
                textStyle = TextStyle(color = Color.White),
            )
        }
    }
}

/**
 * Both sample headers pass an empty image URL with a local placeholder painter. The second has no
 * name and no progress, so it shows the plain image with no overlay.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxHeaderComponent(
    theme: GDSTheme,
) {
    // Default-constructed settings supply the aspect ratio, instead of the parameter default that
    // reads ActivityToolbox.component.
    val settings = ActivityToolboxSettings()
    GenesisTheme(theme) {
        Column {
            ActivityToolboxHeaderComponent(
                "Program Name",
                "",
                "description text for the header image",
                0.22f,
                imagePlaceholder = painterResource(R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body),
                headerAspectRatio = settings.headerImageAspectRatio,
            )
            // Separates the two sample headers vertically.
            HalfVerticalSpacer()
            ActivityToolboxHeaderComponent(
                null,
                "",
                "",
                null,
                imagePlaceholder = painterResource(R.drawable.league_health_journey_activity_toolbox_ic_highlight_boost_body),
                headerAspectRatio = settings.headerImageAspectRatio,
            )
        }
    }
}
