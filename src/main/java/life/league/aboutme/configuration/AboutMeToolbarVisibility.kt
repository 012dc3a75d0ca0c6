/*
 * The three toolbar states that AboutMeSettings chooses between.
 */
package life.league.aboutme.configuration

enum class AboutMeToolbarVisibility {
    HIDDEN,
    SHOW_WITH_NO_OPTIONS,
    SHOW_WITH_OPTIONS,
}
