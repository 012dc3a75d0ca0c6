/*
 * Contract for loading the user's rewards accounts, wrapped in Result.
 */
package life.league.rewards.data

interface RewardsUserAccountsData {
    suspend fun getRewardsUserAccounts(): Result<List<RewardsUserAccount>>
}
