/*
 * Converts a core User into an AboutMeUser, using the preferred first name and the avatar image
 * id.
 */
package life.league.aboutme.domain.mapper

import life.league.aboutme.data.model.AboutMeUser
import life.league.core.model.user.User

internal fun User.aboutMeUserModel(): AboutMeUser {
    return AboutMeUser(avatarContentId = avatarImageId, firstName = preferredFirstName(), lastName = lastName)
}
