/*
 * Holds two composables for image properties. The first shows the picture at its URL, fitted,
 * aligned to the top centre and using the alt text as its content description. The second stacks
 * that same picture above a small, subtle caption in a column aligned to the start. Because the
 * captioned version calls the plain one, the image styling is defined in one place.
 */
@file:JvmName("MasonryImageRendererKt")

package life.league.masonry.engine.node.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.ui.modifier.fillMasonryContainer

@Composable
internal fun Image(
    properties: MasonryImageRendererProperties,
    modifier: Modifier = Modifier,
) {
    GenesisImage(
        imageUrl = properties.url,
        modifier = modifier.fillMasonryContainer(),
        properties = GenesisImageProperties(
            imageAlignment = Alignment.TopCenter,
            imageContentScale = ContentScale.Fit,
            imageContentDescription = properties.altText,
        ),
    )
}

@Composable
internal fun ImageWithCaption(
    properties: MasonryImageRendererProperties,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the column, and wrapContentHeight sizes the column to the
    // image plus the caption.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing no modifier here means the inner image gets the default Modifier with only
        // fillMasonryContainer added.
        Image(properties = properties)

        // The empty-string fallback only covers null. The renderer sends null captions to Image
        // instead, so its calls never reach this with null.
        GenesisText(
            text = properties.caption ?: "",
            modifier = Modifier.padding(top = GenesisTheme.spacing.half),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
        )
    }
}
