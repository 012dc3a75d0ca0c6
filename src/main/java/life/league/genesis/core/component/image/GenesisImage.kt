/*
 * Shows an image from a drawable resource id, a ready Painter or a remote URL, and every path ends
 * in one private composable that adds a test tag, an inspector hook and an optional size, then
 * applies the shared display properties. For the URL path, GenesisRemoteImage supplies fetch
 * results, and each result is reported to an optional callback and turned into a painter. Loading
 * gives a transparent painter, Error gives the configured placeholder or a transparent default,
 * and Success gives a bitmap painter. A transparent painter with no configured size becomes a
 * zero-size Box instead.
 */
package life.league.genesis.core.component.image

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.params.GenesisImageLoadingState
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.image.params.toGenesisImageLoadingState
import life.league.genesis.core.component.image.remote.GenesisRemoteImage
import life.league.genesis.core.component.image.remote.ImageFetchResult
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.internal.extension.addSizeIfNeeded
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector

@Composable
private fun BaseGenesisImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    isFallback: Boolean = false,
    properties: GenesisImageProperties = GenesisImageProperties(),
) {
    // The caller's modifier comes first, then the test tag and the inspector hook; a size is
    // appended only when addSizeIfNeeded decides imageSize calls for one.
    val mService = modifier
        .setTestTagId("GenesisImage")
        .debugWithGenesisCoreInspector("GenesisImage")
        .addSizeIfNeeded(properties.imageSize)

    // A description that is null, empty or only whitespace becomes null, so no empty text is
    // announced. isFallback switches between fallbackContentScale and imageContentScale.
    Image(
        painter = painter,
        contentDescription = properties.imageContentDescription?.trim()?.takeIf { it.isNotEmpty() },
        modifier = mService,
        alignment = properties.imageAlignment,
        contentScale = if (isFallback) properties.fallbackContentScale else properties.imageContentScale,
        alpha = properties.imageAlpha,
        colorFilter = properties.imageColorFilter,
    )
}

//region Public composables

/**
 * @param resId - resourceId of the image
 */
@Composable
fun GenesisImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
) {
    // isFallback stays at its default of false, because a resource painter is never the fallback
    // placeholder.
    with(properties) {
        BaseGenesisImage(
            painter = painterResource(id = resId),
            modifier = modifier,
            properties = this
        )
    }
}

/**
 * @param painter ready painter to be used
 */
@Composable
fun GenesisImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
) {
    with(properties) {
        BaseGenesisImage(
            painter = painter,
            modifier = modifier,
            properties = this,
            isFallback = false,
        )
    }
}

/**
 * Each read builds a new transparent ColorPainter, which is used for Error results when no
 * placeholder is configured.
 */
private val defaultPlaceHolder: Painter
    @Composable get() = ColorPainter(Color.Transparent)

/**
 * Fetch and display remote image into screen
 *
 * @param imageUrl -> the remote image url
 */
@Composable
fun GenesisImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
    GenesisImageViewLoader: GenesisImageViewLoader? = null,
    onImageStateChange: ((GenesisImageLoadingState) -> Unit)? = null,
) {
    // Passes all arguments through unchanged.
    GenesisRemoteImageWithState(
        imageUrl = imageUrl,
        modifier = modifier,
        properties = properties,
        GenesisImageViewLoader = GenesisImageViewLoader,
        onImageStateChange = onImageStateChange,
    )
}

@Composable
private fun GenesisRemoteImageWithState(
    imageUrl: String,
    modifier: Modifier = Modifier,
    properties: GenesisImageProperties = GenesisImageProperties(),
    GenesisImageViewLoader: GenesisImageViewLoader? = null,
    onImageStateChange: ((GenesisImageLoadingState) -> Unit)? = null,
) {
    // The trailing lambda runs with the current fetch result, so the effect and the painter choice
    // below follow each new result.
    GenesisRemoteImage(imageUrl, GenesisImageViewLoader) { imageFetchResult ->

        // Notify the caller of the state of the image
        LaunchedEffect(
            key1 = imageFetchResult,
            key2 = onImageStateChange,
        ) {
            // The effect is keyed on the result and the callback, so it reruns only when one of
            // them changes, not on every recomposition.
            onImageStateChange?.invoke(imageFetchResult.toGenesisImageLoadingState())
        }
        // Display the image to user view

        val painter: Painter = when (imageFetchResult) {
            // With no imageSize, this transparent painter falls into the zero-size Box branch
            // below.
            ImageFetchResult.Loading -> ColorPainter(Color.Transparent)

            is ImageFetchResult.Error -> {
                // With no placeholder, an Error is drawn like Loading. For example, Error with
                // imagePlaceHolder null and imageSize null gives a 0.dp Box.
                properties.imagePlaceHolder ?: defaultPlaceHolder
            }

            is ImageFetchResult.Success -> {
                val bitmap: Bitmap = imageFetchResult.bitmap
                val imageBitmap: ImageBitmap = bitmap.asImageBitmap()
                // Converts the Android Bitmap to a Compose ImageBitmap, which BitmapPainter needs.
                BitmapPainter(imageBitmap)
            }
        }

        // Without an explicit size, the transparent placeholder collapses to nothing
        if (properties.imageSize == null &&
            painter is ColorPainter &&
            painter.color == Color.Transparent
        ) {
            // The caller's modifier is kept, but its size is forced to zero. A caller placeholder
            // that is a transparent ColorPainter also takes this branch when imageSize is null,
            // because the check compares color, not identity.
            Box(
                modifier = modifier.size(0.dp)
            )
        } else {
            // isFallback is true only for an Error whose painter is the same instance as
            // imagePlaceHolder (a reference check). It then selects fallbackContentScale, and only
            // for the placeholder.
            BaseGenesisImage(
                painter = painter,
                modifier = modifier,
                properties = properties,
                isFallback = imageFetchResult is ImageFetchResult.Error &&
                        properties.imagePlaceHolder != null &&
                        painter === properties.imagePlaceHolder,
            )
        }
    }
}
//endregion
