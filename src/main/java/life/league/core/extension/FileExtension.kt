package life.league.core.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

private const val JPEG_QUALITY = 90

/**
 * Rewrites this image file at most maxWidth pixels wide, keeping its aspect ratio. A file that is
 * no wider, or that does not decode as an image, is left unchanged.
 */
fun File.downscaleImage(maxWidth: Int, config: ImageProcessingConfig = ImageProcessingConfig()) {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    if (bounds.outWidth <= 0 || bounds.outWidth <= maxWidth) return

    var sampleSize = 1
    while (bounds.outWidth / (sampleSize * 2) >= maxWidth) sampleSize *= 2
    val options = BitmapFactory.Options().apply {
        inSampleSize = sampleSize
        if (config.useRgb565) inPreferredConfig = Bitmap.Config.RGB_565
    }
    val decoded = BitmapFactory.decodeFile(path, options) ?: return
    val height = decoded.height * maxWidth / decoded.width
    val scaled = if (decoded.width > maxWidth) Bitmap.createScaledBitmap(decoded, maxWidth, height, true) else decoded
    val format = if (extension.equals("png", ignoreCase = true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    FileOutputStream(this).use { scaled.compress(format, JPEG_QUALITY, it) }
    if (scaled !== decoded) scaled.recycle()
    decoded.recycle()
}
