package life.league.healthjourney.challenges.challenge.repository.response

import life.league.core.util.Log
import life.league.healthjourney.challenges.challenge.repository.models.Avatar
import java.util.NoSuchElementException

fun AvatarResponse.toAvatar(): Avatar = Avatar(
    id = id,
    type = type.toAvatarType(),
    url = url,
    name = name
)

/**
 * Failsafe that keeps the app from crashing if the [AvatarResponse.type] the BE sends over
 * matches no [Avatar.Type]; in which case it logs the value and defaults to USER instead.
 */
private fun String.toAvatarType(): Avatar.Type {
    return try {
        // Matching is exact and case-sensitive. first() throws NoSuchElementException when nothing
        // matches, and the catch turns that into USER.
        Avatar.Type.values().first { it.type == this }
    } catch (e: NoSuchElementException) {
        Log.e("Challenges", "Invalid avatar type received from BE: $this")
        Avatar.Type.USER
    }
}
