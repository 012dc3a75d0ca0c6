/*
 * Composables that download a bitmap on a background coroutine and either draw it or pass it to a
 * callback. Each keeps the bitmap in remembered MutableState and builds a remembered loader lambda
 * keyed on the coroutine scope, loader and url or content id. LaunchedEffect runs that lambda, so
 * the download starts again only when one of those keys changes. The loader used is the one passed
 * in, or the GDSCommonsEngine configuration's loader when that is null. A failed download is
 * logged and the state keeps its previous value, which is null on first load.
 */
package life.league.genesis.commons.compose.accompanist

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LoadRemoteImage(
    url: String?,
    onImageLoaded: @Composable (Bitmap?) -> Unit,
    imageViewLoader: GenesisImageViewLoader? = null,
) {
    // A null or blank url gives the callback null and returns before any state or effect is
    // created, so no download is attempted.
    if (url.isNullOrBlank()) {
        Log.e("RemoteImage", "Cannot load image with url: $url.")
        onImageLoaded(null)
        return
    }

    // The state starts null, so the callback first sees null and sees the bitmap only after the
    // download writes it and recomposition follows.
    val image = remember { mutableStateOf<Bitmap?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // The lambda is rebuilt only when a key changes, and LaunchedEffect is keyed on it; for
    // example, changing url from a to b creates a new lambda, which restarts the effect and the
    // download. The state is not cleared, so the old bitmap stays until the new one arrives.
    val loadImageEffect = remember(coroutineScope, imageViewLoader, url) {
        { launchLoadRemoteImage(coroutineScope, imageViewLoader, url, image) }
    }
    LaunchedEffect(loadImageEffect) { loadImageEffect() }
    // This runs on every recomposition, so the callback is invoked again whenever the state
    // changes.
    onImageLoaded(image.value)
}

private fun launchLoadRemoteImage(
    coroutineScope: CoroutineScope,
    loader: GenesisImageViewLoader?,
    url: String,
    image: MutableState<Bitmap?>,
) {
    // The download coroutine belongs to the remembered scope, which is cancelled when this
    // composable leaves the composition, and it runs on the IO dispatcher rather than the main
    // thread.
    coroutineScope.launch(Dispatchers.IO) {
        // The fallback loader is resolved before the try, so only the download call is guarded
        // here.
        val genesisImageViewLoader = loader ?: GDSCommonsEngine.configuration().imageViewLoader
        try {
            image.value = genesisImageViewLoader.downloadImageUrl(url)
        } catch (exception: Exception) {
            Log.e("RemoteImage", "Error loading image", exception)
        }
    }
}

/**
 * Forwards its arguments positionally, so their order must keep matching RemoteImage's parameter
 * list; imageLoader lands in imageViewLoader.
 */
@Deprecated("Use RemoteImage instead.")
@Composable
fun RemoteContentIUrlImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageLoader: GenesisImageViewLoader? = null,
    placeholder: Painter? = null,
) {
    RemoteImage(
        url,
        contentDescription,
        modifier,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        imageLoader,
        placeholder,
    )
}

@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageViewLoader: GenesisImageViewLoader? = null,
    placeholder: Painter? = null,
) {
    val image = remember { mutableStateOf<Bitmap?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val loadImageEffect = remember(coroutineScope, imageViewLoader, url) {
        { launchRemoteImageLoad(coroutineScope, imageViewLoader, url, image) }
    }
    LaunchedEffect(loadImageEffect) { loadImageEffect() }
    val bitmap = image.value

    // Before a bitmap arrives, the placeholder is drawn without alpha or colorFilter, and with no
    // placeholder nothing is emitted.
    if (bitmap == null) {
        if (placeholder != null) {
            return Image(
                painter = placeholder,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
            )
        }
    } else {
        // The bitmap is wrapped as an ImageBitmap on each composition, and alpha and colorFilter
        // apply only here.
        return Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}

private fun launchRemoteImageLoad(
    coroutineScope: CoroutineScope,
    imageLoader: GenesisImageViewLoader?,
    url: String,
    image: MutableState<Bitmap?>,
) {
    coroutineScope.launch(Dispatchers.IO) {
        try {
            // Here the fallback lookup is inside the try, so an exception from the configuration
            // is logged as well.
            val genesisImageViewLoader = imageLoader ?: GDSCommonsEngine.configuration().imageViewLoader
            image.value = genesisImageViewLoader.downloadImageUrl(url)
        } catch (exception: Exception) {
            Log.e("RemoteImageContent", "Error loading image", exception)
        }
    }
}

/**
 * Works like RemoteImage, but fetches by content id through downloadImageContent instead of by
 * url.
 */
@Composable
fun RemoteImageContent(
    imageContentId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    imageViewLoader: GenesisImageViewLoader? = null,
    placeholder: Painter? = null,
) {
    val image = remember { mutableStateOf<Bitmap?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on imageContentId, so a new id restarts the effect while the previously shown bitmap
    // stays visible until replaced.
    val loadImageEffect = remember(coroutineScope, imageViewLoader, imageContentId) {
        { launchRemoteImageContentLoad(coroutineScope, imageViewLoader, imageContentId, image) }
    }
    LaunchedEffect(loadImageEffect) { loadImageEffect() }
    val bitmap = image.value

    if (bitmap == null) {
        if (placeholder != null) {
            return Image(
                painter = placeholder,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
            )
        }
    } else {
        return Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}

private fun launchRemoteImageContentLoad(
    coroutineScope: CoroutineScope,
    imageLoader: GenesisImageViewLoader?,
    imageContentId: String,
    image: MutableState<Bitmap?>,
) {
    coroutineScope.launch(Dispatchers.IO) {
        try {
            val genesisImageViewLoader = imageLoader ?: GDSCommonsEngine.configuration().imageViewLoader
            image.value = genesisImageViewLoader.downloadImageContent(imageContentId)
        } catch (exception: Exception) {
            Log.e("RemoteImageContent", "Error loading image", exception)
        }
    }
}

/**
 * Renders inside GenesisTheme for the given theme with no placeholder, so only a bitmap the loader
 * returns would be drawn.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun RemoteImageContentPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    RemoteImageContent(imageContentId = "", contentDescription = null)
}

/**
 * Same preview pattern for RemoteImage, again without a placeholder.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun RemoteImagePreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    RemoteImage(url = "", contentDescription = null)
}
