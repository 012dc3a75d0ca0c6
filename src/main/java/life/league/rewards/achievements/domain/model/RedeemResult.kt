/*
 * The outcome of a redemption, with the balances before, redeemed and after, plus the amount and
 * currency.
 */
package life.league.rewards.achievements.domain.model

public data class RedeemResult(
    public val previousBalance: Long,
    public val redeemedBalance: Long,
    public val currentBalance: Long,
    public val redeemableAmount: Int,
    public val currency: String
)
