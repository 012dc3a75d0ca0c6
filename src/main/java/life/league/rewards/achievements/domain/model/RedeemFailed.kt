/*
 * A failed redemption typed as Failed<RedeemResult> that keeps the error text together with the
 * redeemable points, amount and currency.
 */
package life.league.rewards.achievements.domain.model

import life.league.core.observable.Failed

public data class RedeemFailed(
    public val error: String,
    public val redeemablePoints: Long,
    public val redeemableAmount: Int,
    public val currency: String
) : Failed<RedeemResult>(error)
