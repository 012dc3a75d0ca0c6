/*
 * Holds the settings passed to RewardsProgram.initialize; the drawables fall back to the built-in
 * set when omitted.
 */
package life.league.healthjourney.rewardsprogram.contract

import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables

data class RewardsProgramConfigurations(
    val drawables: RewardsProgramDrawables = RewardsProgramDrawables(),
)
