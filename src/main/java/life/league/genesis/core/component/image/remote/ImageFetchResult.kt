package life.league.genesis.core.component.image.remote

import android.graphics.Bitmap

/**
 * Holds state of loading image for rendering the result as corresponding **Success/Error
 * components** using UI states
 *
 * @property Loading started successfully
 * @property Success that includes resulting [Bitmap]
 * @property Error if failure to load Bitmap
 *
 */
@Suppress("KDocUnresolvedReference")
sealed class ImageFetchResult {
    /**
     * An object because loading carries no data, so every loading state is the same instance.
     */
    object Loading : ImageFetchResult()
    data class Success(val bitmap: Bitmap) : ImageFetchResult()
    data class Error(val exception: Exception) : ImageFetchResult()
}
