/*
 * Uploads a local image file as avatar content through the content repository.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.flow
import life.league.core.content.ContentRepository
import life.league.core.content.model.ContentType
import java.io.File

class UploadPhotoUseCase(private val contentRepository: ContentRepository) {
    /**
     * This is a cold flow, so the upload runs on each collection and emits its one result.
     */
    operator fun invoke(imageFilePath: String) = flow {
        emit(
            contentRepository.setContent(
                File(imageFilePath),
                ContentType.AvatarImage
            )
        )
    }
}
