/*
 * Models an image load as one of three states: still loading, a finished Bitmap, or the failing
 * Exception.
 */
package life.league.genesis.core.component.image.params

import android.graphics.Bitmap

sealed class GenesisImageLoadingState {
    object Loading : GenesisImageLoadingState()

    data class Success(val bitmap: Bitmap) : GenesisImageLoadingState()

    data class Error(val exception: Exception) : GenesisImageLoadingState()
}
