package life.league.healthjourney.experience.data.models.response

/**
 * Details of a badge
 *
 * @property badgeBackgroundColor the badge's background color
 */
data class BadgeResponse(
    val body: String?,
    val image: String?,
    val imageAltText: String?,
    val badgeBackgroundColor: String?
)
