/*
 * Fetches a profile photo as a Bitmap; a null content id or a missing image loader yields null.
 */
package life.league.albertahealth.features.profile.profile

import android.graphics.Bitmap
import java.io.IOException
import life.league.core.util.Log
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.core.imageloader.GenesisImageViewLoader

class ProfilePhotoLoader(
    private val imageLoader: GenesisImageViewLoader? = GDSCommonsEngine.configuration().imageViewLoader
) {
    suspend fun loadProfilePhoto(imageContentId: String?): Bitmap? {
        if (imageContentId == null) {
            return null
        }

        // An IOException is logged and mapped to null, while other exceptions still propagate to
        // the caller.
        return try {
            imageLoader?.downloadImageContent(imageContentId)
        } catch (ioException: IOException) {
            Log.e("RemoteImageContent", "Error loading image", ioException)
            null
        }
    }
}
