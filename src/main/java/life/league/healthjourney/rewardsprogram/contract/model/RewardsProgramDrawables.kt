/*
 * Drawable resource ids the host can override; the card expiry icon defaults to the module's clock
 * drawable.
 */
package life.league.healthjourney.rewardsprogram.contract.model

import life.league.healthjourney.R

data class RewardsProgramDrawables(
    val healthJourneyCardExpiresIcon: Int = R.drawable.league_health_journey_rewardsprogram_clock,
)
