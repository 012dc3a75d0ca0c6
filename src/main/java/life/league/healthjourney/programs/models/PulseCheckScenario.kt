/*
 * Maps each pulse-check scenario to its lowercase wire string, such as campaign_removed.
 */
package life.league.healthjourney.programs.models

enum class PulseCheckScenario(val value: String) {
    CAMPAIGN_REMOVED("campaign_removed"),
    CAMPAIGN_COMPLETED("campaign_completed")
}
