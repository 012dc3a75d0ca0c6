package life.league.albertahealth.domain.usecases

import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.first
import life.league.albertahealth.features.util.PhotoUriHandler
import life.league.core.content.ContentRepository
import life.league.core.content.model.ContentType
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The use case responsible for updating the user profile photo.
 * It handles the upload of the content to the backend by using the [ContentRepository]
 * and updating the user profile by using [UserRepository].
 */
class UpdateProfilePhotoUseCase(
    private val photoUriHandler: PhotoUriHandler,
    private val contentRepository: ContentRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Chains Outcome steps: a Failure is passed through unchanged, so each later step runs only
     * after the previous one succeeded.
     */
    private inline fun <T : Any, R : Any> Outcome<T>.mapSuccessfulOutcome(transform: (T) -> Outcome<R>): Outcome<R> =
        when (this) {
            is Success -> transform(response)
            is Failure -> this
        }

    suspend operator fun invoke(uri: Uri): Outcome<String> {
        // Only IOException becomes a Failure here; any other exception from getOrThrow propagates
        // to the caller.
        val file: File = try {
            photoUriHandler.getFileByUri(uri).getOrThrow()
        } catch (e: IOException) {
            return Failure(
                errorResponse = "Can't get cropped image from device storage.",
                throwable = e
            )
        }
        // Upload and profile update are two separate requests
        return contentRepository
            .setContent(file, ContentType.AvatarImage)
            .mapSuccessfulOutcome { assetId ->
                val userProfile = userRepository.getUser().first()
                // The upload has already succeeded by this point, so a Failure reading or saving
                // the user is returned with the new asset not set on the profile.
                userProfile.mapSuccessfulOutcome {
                    val updatedUser = it.copy(avatarImageId = assetId)
                    // The returned id is read from the saved profile rather than taken from
                    // assetId.
                    userRepository.setUserProfile(updatedUser, setFtuxComplete = false)
                }.mapSuccessfulOutcome { Success(it.avatarImageId) }
            }
    }
}
