/*
 * Reward amounts, icon and text, with an earned-to-available progress ratio.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class HealthJourneyReward(
    val availableValue: Float = 0f,
    val earnedValue: Float = 0f,
    val iconUrl: String = "",
    val text: String = ""
) {
    /**
     * Fixed at construction: 2f earned of 4f available gives 0.5f, while the defaults give 0f over
     * 0f, which is NaN.
     */
    val progress = earnedValue / availableValue
}
