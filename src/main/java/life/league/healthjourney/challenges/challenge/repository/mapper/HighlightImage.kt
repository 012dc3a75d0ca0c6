/*
 * Each string tag names the kind of image a highlight entry holds.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

enum class HighlightImage(val type: String) {

    USER_PROFILE("user-profile"),
    TEAM_PROFILE("team-profile"),
    HEADER_IMAGE("header-image"),

}
