/*
 * Test tag strings that PersonalizedHeaderView attaches to its title, subtitle, avatar, image,
 * initials and icon nodes for UI tests.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader

object PersonalizedHeaderViewTestTags {
  const val TITLE = "personalized_header_title"
  const val SUBTITLE = "personalized_header_subtitle"
  const val AVATAR = "personalized_header_avatar"
  const val AVATAR_IMAGE = "personalized_header_avatar_image"
  const val AVATAR_INITIALS = "personalized_header_avatar_initials"
  const val AVATAR_ICON = "personalized_header_avatar_icon"
}
