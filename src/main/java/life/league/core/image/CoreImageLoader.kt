package life.league.core.image

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import life.league.genesis.core.imageloader.ImageLoadingStatusListener

internal fun ImageRequest.Builder.listener(
    imageLoadingStatusListener: ImageLoadingStatusListener?
) = apply {
    // Success and cancel both report a plain stop; only errors pass a message, taken from the
    // throwable.
    listener(
        object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                imageLoadingStatusListener?.onResourceLoadingStarted()
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                imageLoadingStatusListener?.onResourceLoadingStopped()
            }

            override fun onCancel(request: ImageRequest) {
                imageLoadingStatusListener?.onResourceLoadingStopped()
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                imageLoadingStatusListener?.onResourceLoadingStopped(result.throwable.message)
            }
        }
    )
}

private const val IMAGE_QUALITY_PERCENTAGE = 100
