/*
 * Builds reward-progress details by joining the member's balance with the list of reward levels,
 * and passes redeem requests through with failure logging. getLeagueBalance combines the two
 * repository flows, so each new emission from either re-runs the join with the latest value of
 * both. If either outcome is not a Success it emits Failed; otherwise it hands both responses to
 * getRewardsDetails and emits Loaded. redeemBalance leaves each outcome unchanged and only logs
 * failures.
 */
package life.league.rewards.achievements.domain.usecase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.core.model.Money
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.rewards.achievements.data.model.LeagueBalanceResponse
import life.league.rewards.achievements.data.model.RewardsLevelsResponse
import life.league.rewards.achievements.data.model.RewardsResponse
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.model.RewardDetails

class RedeemRewardsUseCase(private val repository: RedeemRewardsRepository) {

    private fun getRewardsDetails(
        leagueBalanceResponse: LeagueBalanceResponse,
        rewardsLevelsResponse: RewardsLevelsResponse
    ): RewardDetails {
        val currentPoints = leagueBalanceResponse.leaguePoints
        val currentCredit = leagueBalanceResponse.leagueCredit.doubleAmount
        val rewardLevels = rewardsLevelsResponse.rewardLevels
        val currencyCode = leagueBalanceResponse.leagueCredit.currency
        // Zero-point placeholders stand for no level yet: current stays this when the points are
        // below the first level, and both stay this when the level list is empty.
        var currentRewardLevel = RewardsResponse(0, Money(0, 0, ""))
        var nextRewardLevel = RewardsResponse(0, Money(0, 0, ""))

        var pointsRemainingForNextLevel = 0L
        // Stays true only if no level is above the current points
        var maxRewardLevel = true

        val points = currentPoints
        // Walks the levels in list order, so it relies on them being sorted by ascending points,
        // with current trailing one step behind next. With levels at 100, 200 and 300 and 250
        // points, it stops at 300 with current 200 and 50 points remaining. With 350 points no
        // level is above, so the loop ends with current 200 and next 300, and maxRewardLevel stays
        // true.
        for (rewardLevel in rewardLevels) {
            currentRewardLevel = nextRewardLevel
            nextRewardLevel = rewardLevel
            if (nextRewardLevel.points > points) {
                pointsRemainingForNextLevel = nextRewardLevel.points - points
                maxRewardLevel = false
                break
            }
        }

        // At the top level the last level, held in next, is the one reached; otherwise current is.
        // In the 250-point case this gives 200 max league points, and the last two values below
        // come to 250 + 50 = 300 and 250 - 200 = 50.
        val redeemablePoints =
            (if (maxRewardLevel) nextRewardLevel.leagueCredit else currentRewardLevel.leagueCredit).dollarAmount
        val maxLeaguePoints = if (maxRewardLevel) nextRewardLevel.points else currentRewardLevel.points

        return RewardDetails(
            currentPoints,
            currentCredit,
            pointsRemainingForNextLevel,
            leagueBalanceResponse.canRedeem,
            rewardLevels,
            currencyCode,
            nextRewardLevel,
            currentRewardLevel,
            maxRewardLevel,
            redeemablePoints,
            maxLeaguePoints,
            (currentPoints + pointsRemainingForNextLevel).toInt(),
            (currentPoints - maxLeaguePoints).toInt()
        )
    }

    fun getLeagueBalance() = combine(
        repository.getLeagueBalance(),
        repository.fetchRewardLevels()
    ) { leagueBalanceResponse: Outcome<LeagueBalanceResponse>, rewardsLevelsResponse: Outcome<RewardsLevelsResponse> ->
        val balanceResponse = if (leagueBalanceResponse is Success) {
            leagueBalanceResponse.response
        } else {
            null
        }

        val levelsResponse = if (rewardsLevelsResponse is Success) {
            rewardsLevelsResponse.response
        } else {
            null
        }

        // Only the latest outcome of each flow counts, so a later Success from both turns an
        // earlier Failed back into Loaded.
        if (balanceResponse == null || levelsResponse == null) {
            Log.e("Rewards.Achievements", "Unable to fetch Rewards Balance or Levels.", null, true, emptyMap(),
                ":rewards:achievements")

            Failed("Unable to fetch Rewards Balance or Levels.")
        } else {
            Loaded(getRewardsDetails(balanceResponse, levelsResponse))
        }
    }

    fun redeemBalance(
        redeemablePoints: Long
    ) = repository.redeemRewards(redeemablePoints).map {
        // Failures are only logged together with the requested points; every outcome, failed or
        // not, is emitted as received for the caller to handle.
        if (it is Failure) {
            Log.e("Rewards.Achievements", "Couldn't redeem rewards.", null, true,
                mapOf("redeemable_points" to redeemablePoints.toString(), "error_message" to it.errorResponse),
                ":rewards:achievements")
        }
        it
    }
}
