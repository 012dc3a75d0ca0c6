/*
 * Maps rewards account response models to domain accounts, turning network status strings into the
 * status enum.
 */
package life.league.rewards.data.internal

import life.league.rewards.balance.data.model.RewardsUserAccountResponseModel
import life.league.rewards.data.RewardsUserAccount
import life.league.rewards.data.RewardsUserAccountStatus

/**
 * The match is exact and case-sensitive, so an unknown value such as "Active" or "pending" falls
 * back to INACTIVE.
 */
fun mapRewardsUserAccountStatus(status: String): RewardsUserAccountStatus =
    when (status) {
        RewardsUserAccountNetworkValues.Status.ACTIVE -> RewardsUserAccountStatus.ACTIVE
        RewardsUserAccountNetworkValues.Status.INACTIVE -> RewardsUserAccountStatus.INACTIVE
        else -> RewardsUserAccountStatus.INACTIVE
    }

/**
 * The balance comes from the top-level model, while unit, image and status come from the nested
 * rewardsAccount.
 */
fun RewardsUserAccountResponseModel.mapToRewardsUserAccount(): RewardsUserAccount =
    RewardsUserAccount(
        balance = balance,
        unit = rewardsAccount.unit,
        image = rewardsAccount.image,
        status = mapRewardsUserAccountStatus(rewardsAccount.status)
    )

fun List<RewardsUserAccountResponseModel>.mapToRewardsUserAccounts(): List<RewardsUserAccount> =
    map { it.mapToRewardsUserAccount() }
