/*
 * Two campaign modes, each carrying a lowercase string form.
 */
package life.league.healthjourney.programs.models

enum class CampaignMode(val string: String) {
    AUTOMATIC("automatic"), MANUAL("manual")
}
