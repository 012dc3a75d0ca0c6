/*
 * Runs the rewards use case on ioDispatcher and turns its results into two StateFlows that the
 * screen observes: one for the points balance and one for a redemption. Both flows start as
 * Loading, and each call resets its own flow to Loading before it collects. The balance flow
 * passes the use case's states through unchanged. Redemption results are mapped into Loaded or
 * RedeemFailed, together with the amount and currency the caller supplied.
 */
package life.league.rewards.achievements.presentation.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.achievements.domain.model.RedeemFailed
import life.league.rewards.achievements.domain.model.RedeemResult
import life.league.rewards.achievements.domain.model.RewardDetails
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase

class RedeemRewardViewModel(
    private val redeemRewardsUseCase: RedeemRewardsUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only this ViewModel writes here; observers get the read-only StateFlow below.
     */
    private val _rewardsDetails = MutableStateFlow<State<RewardDetails>>(Loading())
    val rewardsDetails: StateFlow<State<RewardDetails>> = _rewardsDetails

    private val _redeemDetails = MutableStateFlow<State<RedeemResult>>(Loading())
    val redeemDetails: StateFlow<State<RedeemResult>> = _redeemDetails

    fun fetchLeagueBalance() {
        viewModelScope.launch(ioDispatcher) {
            // The reset means a repeated fetch shows Loading instead of the previous result until
            // the new flow emits.
            _rewardsDetails.value = Loading()
            // Each state the use case emits, including its own failures, is stored as is. An
            // exception thrown while collecting is replaced by Failed with a fixed message.
            try {
                redeemRewardsUseCase.getLeagueBalance()
                    .collect { state ->
                        _rewardsDetails.value = state
                    }
            } catch (e: Exception) {
                _rewardsDetails.value = Failed("Unable to Fetch Rewards")
            }
        }
    }

    /**
     * Only redeemablePoints is sent to the use case. redeemableAmount and currency are only copied
     * into the result.
     */
    fun redeemRewards(redeemablePoints: Long, redeemableAmount: Int, currency: String) {
        viewModelScope.launch(ioDispatcher) {
            _redeemDetails.value = Loading()
            // Each emission overwrites the state. For example, if 500 points remain after
            // redeeming 1500, RedeemResult gets 2000, 1500 and 500, plus the given amount and
            // currency.
            redeemRewardsUseCase.redeemBalance(redeemablePoints)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            // The balance before redemption is the remaining balance plus the redeemed points
                            _redeemDetails.value = Loaded(
                                RedeemResult(
                                    result.response.leaguePoints + redeemablePoints,
                                    redeemablePoints,
                                    result.response.leaguePoints,
                                    redeemableAmount,
                                    currency
                                )
                            )
                        }
                        is Failure -> {
                            // The failure keeps the requested points, amount and currency, the
                            // same values a successful result would carry.
                            _redeemDetails.value =
                                RedeemFailed(
                                    "Failed To Redeem Rewards",
                                    redeemablePoints,
                                    redeemableAmount,
                                    currency
                                )
                        }
                    }
                }
        }
    }
}
