/*
 * Fetches the user's rewards accounts from the service and turns the result into a list of account
 * models. Callers always get an Outcome: a Success holding the list, or a Failure, even when the
 * call throws.
 */
package life.league.rewards.balance.data.repository

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.rewards.balance.data.api.RewardsUserAccountService
import life.league.rewards.balance.data.model.RewardsUserAccountResponseBody
import life.league.rewards.balance.data.model.RewardsUserAccountResponseModel

class RewardsUserAccountsRepository(private val rewardsUserAccountService: RewardsUserAccountService) {

    suspend fun getRewardsUserAccounts(units: List<String> = emptyList()): Outcome<List<RewardsUserAccountResponseModel>> {
        return try {
            // The units are sent as one comma-separated string, so listOf("a", "b") is sent as
            // "a,b".
            val apiCallResponse = rewardsUserAccountService.getRewardsUserAccounts(units = units.joinToString(","))
            when (apiCallResponse) {
                is Success -> {
                    // If the response is not a RewardsUserAccountResponseBody, this cast throws,
                    // and the catch below turns that into a Failure.
                    Success((apiCallResponse.response as RewardsUserAccountResponseBody).data)
                }

                is Failure -> {
                    apiCallResponse
                }
            }
        } catch (e: Exception) {
            // A null exception message becomes an empty string.
            Failure(e.message.orEmpty(), throwable = e)
        }
    }


}
