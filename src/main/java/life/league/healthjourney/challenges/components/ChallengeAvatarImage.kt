/*
 * Draws a challenge avatar clipped to a circle, choosing how to render from the
 * ChallengeAvatarImage variant it is given. AvatarImage first picks a background color with
 * getAvatarBackgroundColor, then AvatarImageContent sends each variant to an Image, a remote
 * loader or LocalImageFile. LocalImageFile decodes a file path off the main thread into remembered
 * state and shows its placeholder drawable until a bitmap is ready. DefaultAvatarImage, and
 * variants whose file path is null or whose id or URL is blank, get the icon color as background;
 * all other cases get a transparent one.
 */
package life.league.healthjourney.challenges.components

import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.core.util.Log
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.DefaultAvatarImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.ImageFile
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.LocalFile
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.RemoteAvatarImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.RemoteContentUrlImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage.RemoteUrlImage
import androidx.annotation.DrawableRes

/**
 * Closed set of avatar sources, so every when over it in this file must handle all six variants
 * and the compiler flags any that are missed.
 */
sealed class ChallengeAvatarImage {

    /** Default image */
    class DefaultAvatarImage : ChallengeAvatarImage()

    /** Avatar image */
    data class RemoteAvatarImage(
        val avatarContentId: String
    ) : ChallengeAvatarImage()

    /** File image */
    data class ImageFile(
        val filePath: String?,
        @DrawableRes val placeholder: Int? = R.drawable.league_health_journey_challenge_ic_challenge_image_placeholder
    ) : ChallengeAvatarImage()

    /** Local drawable image */
    data class LocalFile(
        @DrawableRes val drawableRes: Int,
        val contentDescription: String? = null
    ) : ChallengeAvatarImage()

    /** Remote url */
    data class RemoteUrlImage(
        val url: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null
    ) : ChallengeAvatarImage()

    /** Remote content url */
    data class RemoteContentUrlImage(
        val contentUrl: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null
    ) : ChallengeAvatarImage()
}


@Composable
fun AvatarImage(
    challengeAvatarImage: ChallengeAvatarImage,
    modifier: Modifier = Modifier,
    @StringRes contentDescriptionId: Int = R.string.challenge_avatar,
) {
    // The color depends on whether the variant has a usable source, and it shows through behind
    // the image or fills the circle when nothing is drawn.
    val backgroundColor = getAvatarBackgroundColor(challengeAvatarImage)
    Surface(modifier = modifier,
        shape = CircleShape,
        color = backgroundColor) {

        AvatarImageContent(challengeAvatarImage, contentDescriptionId)
    }
}

@Composable
private fun AvatarImageContent(image: ChallengeAvatarImage, @StringRes contentDescriptionId: Int) {

    // Filling the Surface lets the image cover the whole circle; only LocalFile skips this
    // modifier and keeps the drawable's intrinsic size.
    val defaultModifier = Modifier.fillMaxSize()
    val defaultContentScale = ContentScale.Crop
    when (image) {
        is RemoteAvatarImage -> RemoteImageContent(imageContentId = image.avatarContentId,
            contentDescription = stringResource(contentDescriptionId),
            modifier = defaultModifier,
            contentScale = defaultContentScale)
        is DefaultAvatarImage -> Image(
            painter = painterResource(Challenges.drawables.defaultUserProfilePicture),
            contentDescription = stringResource(contentDescriptionId),
            modifier = defaultModifier,
        )
        is RemoteUrlImage -> RemoteImage(url = image.url,
            contentDescription = image.contentDescription ?: stringResource(contentDescriptionId),
            modifier = defaultModifier,
            placeholder = image.placeholder?.let { painterResource(it) },
            contentScale = ContentScale.FillHeight)

        is RemoteContentUrlImage -> RemoteImage(url = image.contentUrl,
            contentDescription = image.contentDescription ?: stringResource(contentDescriptionId),
            modifier = defaultModifier,
            placeholder = image.placeholder?.let { painterResource(it) },
            contentScale = defaultContentScale,
        )

        is ImageFile -> LocalImageFile(
            filePath = image.filePath,
            placeholder = image.placeholder,
            contentDescription = stringResource(contentDescriptionId),
            contentScale = defaultContentScale,
            modifier = defaultModifier,
        )

        is LocalFile -> Image(
            painter = painterResource(image.drawableRes),
            contentDescription = image.contentDescription,
        )
    }
}

@Composable
fun LocalImageFile(
    filePath: String?,
    placeholder: Int?,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier = Modifier
) {
    // Keyed on filePath so a new path starts again from null and shows the placeholder, instead of
    // the previous file's bitmap.
    val imageState = remember(filePath) { mutableStateOf<ImageBitmap?>(null) }

    // Restarts only when filePath changes, cancelling any decode still running for the old path.
    LaunchedEffect(filePath) {
        // Decoding reads from disk, so it runs on the IO dispatcher to keep the UI thread free.
        launch(Dispatchers.IO) {
            try {
                val bitmap = BitmapFactory.decodeFile(filePath)
                imageState.value = bitmap.asImageBitmap()
            } catch (e: Exception) {
                Log.e("LocalImageFile", "Error loading image file", e)
            }
        }
    }

    // Once the state holds a bitmap, that bitmap is drawn in place of the placeholder.
    imageState.value?.let {
        Image(
            bitmap = it,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
        )
        // The early return stops the placeholder from also being drawn beneath the loaded bitmap.
        return
    }
    // With no bitmap yet and a null placeholder, this composable draws nothing.
    placeholder?.let {
        Image(
            painter = painterResource(it),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            )
    }

}

@Composable
private fun getAvatarBackgroundColor(image: ChallengeAvatarImage): Color {
    // Read here because theme colors are only reachable inside composition, which is why this
    // helper is @Composable.
    val colors = GenesisTheme.colors
    // For example, RemoteUrlImage with url "  " is blank and gets iconPrimary, while an ImageFile
    // with any non-null path is transparent even before its decode finishes.
    return when (image) {
        is DefaultAvatarImage -> colors.onSurface.iconPrimary
        is ImageFile -> if (image.filePath != null) Color.Transparent else colors.onSurface.iconPrimary
        is LocalFile -> Color.Transparent
        is RemoteAvatarImage -> if (image.avatarContentId.isNullOrBlank()) colors.onSurface.iconPrimary else Color.Transparent
        is RemoteContentUrlImage -> if (image.contentUrl.isNullOrBlank()) colors.onSurface.iconPrimary else Color.Transparent
        is RemoteUrlImage -> if (image.url.isNullOrBlank()) colors.onSurface.iconPrimary else Color.Transparent
    }
}
