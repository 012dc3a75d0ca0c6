/*
 * Names a bitmap file and directory, with PNG at quality 100 by default.
 */
package life.league.core.util

import android.graphics.Bitmap

data class BitmapFileConfig(
    val name: String,
    val directory: String,
    val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    val compressQuality: Int = 100
)
