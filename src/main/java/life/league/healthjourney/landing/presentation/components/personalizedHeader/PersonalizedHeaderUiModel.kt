package life.league.healthjourney.landing.presentation.components.personalizedHeader

/**
 * A null avatar means none is shown. Avatar.icon holds the badge from either subtype, so it can be
 * read without matching. Icon is nested but not a subtype, so a when over Avatar needs only
 * Initials and Image.
 */
data class PersonalizedHeaderUiModel(
    val title: String,
    val subtitle: String,
    val avatar: Avatar?,
) {

    /**
     * Avatar options with optional icon support.
     * Uses sealed class to ensure either initials or image is present.
     */
    sealed class Avatar(
        val icon: Icon?,
    ) {

        /**
         * Avatar displayed as initials
         */
        data class Initials(
            val initials: String,
            val avatarIcon: Icon?,
        ) : Avatar(avatarIcon)

        /**
         * Avatar displayed as an image URL with optional icon badge
         */
        data class Image(
            val imageUrl: String,
            val imageAltText: String,
            val avatarIcon: Icon?,
        ) : Avatar(avatarIcon)

        /**
         * Icon to display on the avatar (e.g., verification status, online indicator)
         */
        data class Icon(
            val iconUrl: String,
            val iconAltText: String,
        )
    }
}
