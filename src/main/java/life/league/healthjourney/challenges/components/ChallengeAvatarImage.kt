package life.league.healthjourney.challenges.components

import androidx.annotation.DrawableRes
import life.league.healthjourney.R

/**
 * Sealed, so a when over it can be exhaustive, and each such when must change if a subtype is
 * added. DefaultAvatarImage is a plain class, so two instances are never equal.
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
