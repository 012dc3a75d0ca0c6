/*
 * Shared string constants for the rewards program: module path, log tag, tab deeplink keys and
 * analytics screen names.
 */
package life.league.healthjourney.rewardsprogram

object RewardsProgramConstants {
    const val MODULE = ":healthjourney:healthjourney"
    internal const val TAG = "Rewards.Program"
    internal const val TAB_OVERVIEW_DEEPLINK = "overview"
    internal const val TAB_PROGRESS_DEEPLINK = "progress"
    internal const val SCREEN_NAME_TAB_DETAIL = "health campaign detail"
    internal const val SCREEN_NAME_TAB_DETAIL_OVERVIEW = "health campaign detail overview"
    internal const val SCREEN_NAME_TAB_DETAIL_PROGRESS = "health campaign detail progress"
    private const val USER_HEALTH_CAMPAIGN = "user-health-campaign"
    private const val USER_HEALTH_ACTIVITY = "user-health-activity"
    /**
     * Joins the two private keys with a comma, giving "user-health-campaign,user-health-activity".
     */
    const val USER_HEALTH_CAMPAIGN_ACTIVITY = "$USER_HEALTH_CAMPAIGN,$USER_HEALTH_ACTIVITY"
}
