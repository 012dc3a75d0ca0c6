/*
 * Declares the image operations the Genesis components need, without tying them to any loader. It
 * covers suspending and blocking downloads that return a Bitmap or a File, and calls that draw an
 * image into an ImageView from a content id, a file, a path, a URL or a GIF resource. Caching,
 * cropping and threading are left entirely to the implementation.
 */
package life.league.genesis.core.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

/**
 * Loads images into views and downloads them, for the Genesis components. The app supplies the
 * implementation when it configures the engines.
 */
interface GenesisImageViewLoader {
    fun clearCaches()

    suspend fun downloadImageContent(imageContentId: String): Bitmap

    fun downloadImageContentBlocking(imageContentId: String): Bitmap

    suspend fun downloadImageContentUrl(url: String): Bitmap

    suspend fun downloadImageUrl(url: String): Bitmap

    /**
     * Unlike the overload above, this one returns a File rather than a Bitmap.
     */
    suspend fun downloadImageUrl(url: String, filename: String): File

    fun loadImageContent(imageContentId: String, imageView: ImageView, listener: ImageLoadingStatusListener?)

    fun loadImageContentNoCrop(imageContentId: String, imageView: ImageView)

    fun loadImageContentWithAvatarCrop(imageContentId: String, imageView: ImageView)

    fun loadImageFile(file: File, imageView: ImageView, skipCache: Boolean)

    fun loadImageFile(path: String, imageView: ImageView, skipCache: Boolean)

    fun loadImageFileNoCrop(path: String, imageView: ImageView)

    fun loadImageResourceAsGif(resourceId: Int, imageView: ImageView)

    fun loadImageUrl(
        url: String,
        imageView: ImageView,
        imageScaleType: ImageScaleType,
        placeholder: Drawable?,
        listener: ImageLoadingStatusListener?,
    )

    fun loadImageUrl(
        url: String,
        imageView: ImageView,
        imageScaleType: ImageScaleType,
        placeholder: Drawable?,
        allowBitmapHardwareConfig: Boolean,
        listener: ImageLoadingStatusListener?,
    )

    fun preFetchImage(imageId: String)
}
