package life.league.core.content.model

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

private const val AVATAR_IMAGE_WIDTH = 640
private const val CLAIM_IMAGE_WIDTH = 1024
private const val IMAGE_PNG_MEDIA_TYPE = "image/png"

/**
 * Kind of an uploaded content file: the value sent with the upload, the width images are scaled
 * down to before upload, and the media type of the file part.
 */
sealed class ContentType(
    val value: String?,
    val imageWidth: Int?,
    val mediaType: MediaType?,
) {
    object AvatarImage : ContentType("avatar", AVATAR_IMAGE_WIDTH, IMAGE_PNG_MEDIA_TYPE.toMediaType())
    object ClaimImage : ContentType("claim", CLAIM_IMAGE_WIDTH, null)
}

/**
 * A PNG media type appends ".png", so "photo" becomes "photo.png". Other types keep the name.
 */
fun ContentType.getFileName(file: File): String {
    if (mediaType?.toString() == IMAGE_PNG_MEDIA_TYPE) {
        return file.name + "." + "PNG".lowercase()
    }

    return file.name
}
