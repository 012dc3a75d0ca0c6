/*
 * Downloads a bitmap from a URL away from the main thread and gives the outcome to a composable
 * callback as an ImageFetchResult. The result state starts as Loading and is replaced by Success
 * or Error when the LaunchedEffect finishes. GenesisRemoteImage adds a Crossfade around that
 * callback, so moving from one result to the next is animated.
 */
package life.league.genesis.core.component.image.remote

import android.util.Log
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import java.io.IOException

private const val GENESIS_REMOTE_IMAGE = "Remote image"
private const val TAG = "GenesisRemoteImage"

@Composable
internal fun FetchRemoteImage(
    url: String,
    imageViewLoader: GenesisImageViewLoader?,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onImageFetched: @Composable (ImageFetchResult) -> Unit,
) {
    // A blank URL such as "" or "   " reports Error on every composition and returns early, so no
    // state is created and no download starts.
    if (url.isBlank()) {
        onImageFetched(
            ImageFetchResult.Error(
                IllegalArgumentException("Image URL cannot be null or blank")
            )
        )
        return
    }
    // This state is remembered without keys, so when the URL changes it keeps the previous result
    // until the restarted effect writes a new one.
    val imageResult = remember {
        mutableStateOf<ImageFetchResult>(ImageFetchResult.Loading)
    }

    // If url, loader or dispatcher changes, the running download is cancelled and a new one
    // starts.
    LaunchedEffect(url, imageViewLoader, dispatcher) {
        try {
            // The fallback loader is looked up inside the try, so a failure in the configuration
            // lookup ends in the generic Exception branch as an Error.
            val actualLoader = imageViewLoader ?: GDSEngine.configuration().imageViewLoader
            val bitmap = withContext(dispatcher) {
                actualLoader.downloadImageUrl(url)
            }
            imageResult.value = ImageFetchResult.Success(bitmap)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to load remote image for url: $url", e)
            imageResult.value = ImageFetchResult.Error(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Catches errors other than IOException
            Log.e(TAG, "Invalid image loader configuration or unexpected error for url: $url", e)
            imageResult.value = ImageFetchResult.Error(e)
        }
    }

    // Reading the state here makes this composable recompose and call the callback again each time
    // the effect changes the result.
    onImageFetched(imageResult.value)
}

@Composable
internal fun GenesisRemoteImage(
    imageUrl: String,
    loader: GenesisImageViewLoader? = null,
    onImage: @Composable (ImageFetchResult) -> Unit,
) {
    FetchRemoteImage(imageUrl, loader) { imageFetchResult ->
        Crossfade(
            targetState = imageFetchResult,
            modifier = Modifier.setTestTagId("GenesisRemoteImage"),
            label = GENESIS_REMOTE_IMAGE
        ) {
            // The argument is the Crossfade's own state, so while the animation runs it can still
            // be the outgoing result.
            onImage(it)
        }
    }
}
