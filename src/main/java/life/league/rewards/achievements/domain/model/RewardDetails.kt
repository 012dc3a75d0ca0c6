/*
 * A snapshot of reward standing that holds the balance, the tier list with the current and next
 * tiers, redemption limits and graph values, plus comma-formatted text for four numbers.
 */
package life.league.rewards.achievements.domain.model

import life.league.core.extension.formatWithComma
import life.league.rewards.achievements.data.model.RewardsResponse

public data class RewardDetails(
    public val leaguePoints: Long,
    public val leagueCredit: Double,
    public val remainingPoints: Long,
    public val canRedeem: Boolean,
    public val rewardLevels: List<RewardsResponse>,
    public val currency: String,
    public val nextTier: RewardsResponse,
    public val currentTier: RewardsResponse,
    public val isMax: Boolean,
    public val redeemableAmount: Int,
    public val redeemablePoints: Long,
    public val graphMax: Int,
    public val graphProgress: Int,
) {
    /**
     * These are body properties, so they are formatted once per instance, left out of equals, and
     * rebuilt when copy() makes a new instance.
     */
    public val formattedLeagueCredit: String = leagueCredit.formatWithComma()
    public val formattedLeaguePoints: String = leaguePoints.formatWithComma()
    public val formattedRemainingPoints: String = remainingPoints.formatWithComma()
    public val formattedRedeemablePoints: String = redeemablePoints.formatWithComma()
}
