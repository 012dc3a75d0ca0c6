/*
 * Re-encodes images as JPEG at a fixed quality on runOnBackgroundThread and reports back through a
 * RequestCallback inside runOnUiThread. compressImageFile overwrites the given file in place,
 * while compressImageUri reads from a content Uri and returns the encoded bytes.
 */
package life.league.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import life.league.networking.callback.RequestCallback

object ImageUtils {

    /**
     * JPEG quality on Android's 0 to 100 scale.
     */
    private const val compression = 70

    @JvmStatic
    fun compressImageFile(imageFile: File, onCompletion: RequestCallback<File>) {
        runOnBackgroundThread {
            try {
                // Decoding must finish before the FileOutputStream opens, because opening it
                // truncates this same file.
                val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.path)
                // The original file is replaced by JPEG data whatever its earlier format was.
                FileOutputStream(imageFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, compression, outputStream)
                }

                runOnUiThread {
                    onCompletion.onSuccess(imageFile)
                }
            } catch (e: Throwable) {
                Log.e("ERROR", "Error compressing file", e)
                e.printStackTrace()
                runOnUiThread {
                    onCompletion.onFailure("Error compressing file.$e")
                }
            }
        }
    }

    @JvmStatic
    fun compressImageUri(
        context: Context,
        imageUri: Uri,
        onCompletion: RequestCallback<ByteArray>
    ) {
        runOnBackgroundThread {
            try {
                // The stream closes after the result is posted to runOnUiThread.
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val bitmap = context.contentResolver.openInputStream(imageUri).use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }

                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        compression,
                        byteArrayOutputStream
                    )

                    runOnUiThread {
                        onCompletion.onSuccess(byteArrayOutputStream.toByteArray())
                    }
                }
            } catch (e: Throwable) {
                Log.e("ERROR", "Error compressing file", e)
                e.printStackTrace()
                runOnUiThread {
                    onCompletion.onFailure("Error compressing file.$e")
                }
            }
        }
    }
}
