/*
 * Holds the name and avatar content id shown for the About me user.
 */
package life.league.aboutme.data.model

data class AboutMeUser(
    val firstName: String,
    val lastName: String,
    val avatarContentId: String
)
