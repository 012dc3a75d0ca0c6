/*
 * Reads one balance value from the repository's flow and turns the networking callback type into a
 * Kotlin Result. Only the first emission is used. A Success yields its leaguePoints value. A
 * Failure becomes a RuntimeException built from the error response and the throwable.
 */
package life.league.rewards.achievements.data.external.internal

import kotlinx.coroutines.flow.first

import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.achievements.data.external.AchievementsPointsData
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository

import java.util.NoSuchElementException

class AchievementsPointsDataImpl(
    private val redeemRewardsRepository: RedeemRewardsRepository
) : AchievementsPointsData {

    override suspend fun getPointsBalance() = try {
        when (val balanceResponse =
            redeemRewardsRepository.getLeagueBalance().first()
        ) {
            is Success -> Result.success(balanceResponse.response.leaguePoints)
            is Failure -> Result.failure<Long>(
                RuntimeException(balanceResponse.errorResponse, balanceResponse.throwable)
            )
        }
    } catch (e: NoSuchElementException) {
        // first() throws this when the flow completes without emitting, so an empty flow ends as a
        // failed Result rather than a thrown exception.
        Result.failure<Long>(e)
    }
}
