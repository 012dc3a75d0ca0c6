/*
 * Converts the repository's Failure/Success callback result into a Kotlin Result that holds domain
 * rewards accounts.
 */
package life.league.rewards.data.internal

import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.balance.data.repository.RewardsUserAccountsRepository
import life.league.rewards.data.RewardsUserAccount
import life.league.rewards.data.RewardsUserAccountsData

internal class RewardsUserAccountsDataImpl(private val repository: RewardsUserAccountsRepository) :
    RewardsUserAccountsData {

    override suspend fun getRewardsUserAccounts(): Result<List<RewardsUserAccount>> {
        // On Failure, the error response becomes the exception message and the throwable becomes
        // its cause. On Success, the list is mapped item by item, so an empty list stays an empty
        // success.
        return when (val result = repository.getRewardsUserAccounts()) {
            is Failure -> Result.failure(Exception(result.errorResponse, result.throwable))
            is Success -> Result.success(result.response.mapToRewardsUserAccounts())
        }
    }
}
