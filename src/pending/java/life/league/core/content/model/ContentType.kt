package life.league.core.content.model

import java.io.File

private const val AVATAR_IMAGE_WIDTH = 640
private const val CLAIM_IMAGE_WIDTH = 1024
private const val IMAGE_PNG_MEDIA_TYPE = "image/png"
/**
 * A PNG media type appends ".png", so "photo" becomes "photo.png". Other types keep the name.
 */
fun ContentType.getFileName(file: File): String {
    if (mediaType?.toString() == IMAGE_PNG_MEDIA_TYPE) {
        return file.name + "." + "PNG".lowercase()
    }

    return file.name
}
