/*
 * Domain model for one rewards account, with its balance and status.
 */
package life.league.rewards.data

data class RewardsUserAccount(
    val balance: Float,
    val unit: String,
    val image: String?,
    val status: RewardsUserAccountStatus
)
