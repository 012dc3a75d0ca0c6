/*
 * Holds the test tag string for the More options action icon on the About Me screen.
 */
package life.league.aboutme.presentation.home.compose

object AboutMeHomeScreenTestTags {
    const val ABOUT_ME_ACTION_ICON_VIEW = "More options icon"
}
