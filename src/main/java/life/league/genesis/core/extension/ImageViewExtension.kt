/*
 * Loads images into an ImageView from files, content IDs, URLs, GIF resources or raw bytes. Most
 * loaders hand the work to the GenesisImageViewLoader taken from the engine configuration. Byte
 * arrays are decoded here on the calling thread instead. The visibility variants also hide the
 * view when there is nothing to show.
 */
package life.league.genesis.core.extension

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.io.File
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.imageloader.ImageLoadingStatusListener
import life.league.genesis.core.imageloader.ImageScaleType

fun ImageView.loadFile(path: String, skipCache: Boolean = false) {
    // An empty path makes no loader call, so the view keeps whatever image it already had.
    if (path.isNotEmpty()) imageViewLoader.loadImageFile(path, this, skipCache)
}

/**
 * Unlike the path overload, there is no emptiness check here.
 */
fun ImageView.loadFile(file: File, skipCache: Boolean = false) {
    imageViewLoader.loadImageFile(file, this, skipCache)
}

/**
 * Forwards to the overload below with no listener.
 */
fun ImageView.loadContent(contentId: String) {
    loadContent(contentId, null)
}

fun ImageView.loadContent(contentId: String, listener: ImageLoadingStatusListener? = null) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContent(contentId, this, listener)
}

fun ImageView.loadUrl(
    url: String,
    imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
    placeholder: Drawable? = null,
    allowBitmapHardwareConfig: Boolean = true,
    listener: ImageLoadingStatusListener? = null,
) {
    if (url.isNotEmpty()) imageViewLoader.loadImageUrl(
        url,
        this,
        imageScaleType,
        placeholder,
        allowBitmapHardwareConfig,
        listener
    )
}

/**
 * Same as the overload above but without the hardware-bitmap flag, so the loader decides that
 * setting.
 */
fun ImageView.loadUrl(
    url: String,
    imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP,
    placeholder: Drawable? = null,
    listener: ImageLoadingStatusListener? = null,
) {
    if (url.isNotEmpty()) imageViewLoader.loadImageUrl(
        url,
        this,
        imageScaleType,
        placeholder,
        listener
    )
}

fun ImageView.loadContentNoCrop(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContentNoCrop(contentId, this)
}


fun ImageView.loadGifResource(resourceId: Int) {
    imageViewLoader.loadImageResourceAsGif(resourceId, this)
}

fun ImageView.loadContentWithAvatarCrop(contentId: String) {
    if (contentId.isNotEmpty()) imageViewLoader.loadImageContentWithAvatarCrop(
        contentId,
        this
    )
}

fun ImageView.loadFileNoCrop(path: String) {
    if (path.isNotEmpty()) imageViewLoader.loadImageFileNoCrop(path, this)
}

fun ImageView.loadByteArray(
    bytes: ByteArray,
    offset: Int = 0,
    listener: ImageLoadingStatusListener? = null,
) {
    // Started is reported before decoding, and stopped is reported on both outcomes; only failure
    // carries a message.
    listener?.onResourceLoadingStarted()

    // Decode from the offset to the end of the array
    val bitmap = BitmapFactory.decodeByteArray(bytes, offset, bytes.size - offset)

    if (bitmap != null) {
        listener?.onResourceLoadingStopped()
        // The bitmap is set only on success; on failure the view is left untouched.
        setImageBitmap(bitmap)
    } else {
        listener?.onResourceLoadingStopped("Bitmap is null, failed to decode bitmap from bytearray.")
    }
}

fun ImageView.loadContentAndSetVisibility(contentId: String) {
    // This uses isBlank rather than isEmpty, so a whitespace-only ID such as "  " hides the view
    // with GONE and takes no layout space. Plain loadContent would have passed it to the loader.
    if (contentId.isBlank()) {
        this.isGone = true
    } else {
        this.isVisible = true
        loadContent(contentId)
    }
}

fun ImageView.loadUrlAndSetVisibility(url: String, imageScaleType: ImageScaleType = ImageScaleType.CENTER_CROP) {
    if (url.isBlank()) {
        this.isGone = true
    } else {
        this.isVisible = true
        loadUrl(url, imageScaleType)
    }
}

/**
 * The loader is read from the configuration on every access, so each load uses whichever loader is
 * configured at that moment.
 */
private val imageViewLoader: GenesisImageViewLoader
    get() = GDSEngine.configuration().imageViewLoader
