/*
 * Draws a remote image with rounded corners, then an optional subdued caption, then a vertical
 * spacer, stacked top to bottom in a start-aligned column. The image-loading parameters pass
 * straight through to RemoteImage, while the caller's modifier applies only to the outer column.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ActivityToolboxImageComponent(
    imageUrl: String,
    imageKey: String?,
    caption: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    loader: GenesisImageViewLoader? = null,
    placeholder: Painter? = null
) {
    // wrapContentHeight lets the column take the height of its image, caption and spacer.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // takeIf turns an empty imageKey into null, so "" and null reach RemoteImage the same way.
        // The image always fills the column width and is clipped to a 9 percent corner radius,
        // whatever the caller's modifier says.
        RemoteImage(
            imageUrl,
            imageKey.takeIf { !it.isNullOrEmpty() },
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(9)),
            alignment,
            contentScale,
            alpha,
            colorFilter,
            loader,
            placeholder,
        )

        // A null or empty caption emits no Text at all, so its top padding is skipped as well.
        if (!caption.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.half),
                text = caption,
                style = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued)
            )
        }

        // The spacer is added whether or not a caption shows.
        OneVerticalSpacer()
    }
}
