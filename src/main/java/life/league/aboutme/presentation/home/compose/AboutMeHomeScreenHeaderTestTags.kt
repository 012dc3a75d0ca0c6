/*
 * Holds the test tag strings that mark the header's two avatar variants and its points chevron.
 */
package life.league.aboutme.presentation.home.compose

object AboutMeHomeScreenHeaderTestTags {
    const val PROFILE_INITIALS_AVATAR = "Profile Initials Avatar"
    const val PROFILE_PLACEHOLDER_AVATAR = "Profile Placeholder Avatar"
    const val CHEVRON_VIEW = "about me chevron points view"
}
