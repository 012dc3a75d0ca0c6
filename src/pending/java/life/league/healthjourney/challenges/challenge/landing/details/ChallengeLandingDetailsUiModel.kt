package life.league.healthjourney.challenges.challenge.landing.details

/**
 * Data class representing the UI model for the challenge landing details page.
 *
 * @property prize The prize for the challenge.
 * @property prizeRichText The prize rich text for the challenge.
 * @property details The details for the challenge.
 * @property detailsRichText The rich text details for the challenge.
 * @property rules The rules for the challenge.
 * @property rulesRichText The rich text rules for the challenge.
 * @property showJoinOrCreateTeamBanner Indicates if the join or create team banner should be shown.
 * @property showTodayFocus Indicates whether today's focus should be shown.
 * @property helpCenterLink The link to the help center.
 * @property showFaq Indicates whether the FAQ section should be displayed.
 * @property achievementImage The image url for the achievement
 * @property addTopPadding Whether to add top padding.
 */
data class ChallengeLandingDetailsUiModel(
    val prize: String?,
    val prizeRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val rules: String?,
    val rulesRichText: String?,
    val showJoinOrCreateTeamBanner: Boolean,
    val showTodayFocus: Boolean,
    val helpCenterLink: String,
    val showFaq: Boolean,
    val achievementImage: String?,
    val addTopPadding: Boolean
)
