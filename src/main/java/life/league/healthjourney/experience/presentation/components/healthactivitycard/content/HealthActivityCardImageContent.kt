/*
 * Shows a remote image at a fixed 80 by 80 dp, clipped to the theme's medium shape and cropped to
 * fill that box, with a light gray placeholder painter passed alongside.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun HealthActivityCardImageContent(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    RemoteImage(
        imageUrl ?: "",
        null,
        modifier
            .size(80.dp, 80.dp)
            .clip(GenesisTheme.shapes.medium),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(Color.LightGray)
    )
}
