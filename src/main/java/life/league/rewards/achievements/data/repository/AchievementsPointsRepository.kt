/*
 * Reads and writes two integer reward counters, points and tokens, through a session preference
 * data source under fixed keys, returning 0 when a key holds nothing. The constructor registers a
 * sign-out hook at once, so the counters last only for the current session.
 */
package life.league.rewards.achievements.data.repository

import android.content.Context
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

private const val KEY_ACTIVITY_REWARD_POINTS = "activity_reward_points"

private const val KEY_ACTIVITY_REWARD_TOKENS = "activity_reward_tokens"

public class AchievementsPointsRepository internal constructor(
    private val dataSource: SessionPreferencesDataSource,
    sessionUtils: SessionUtils
) {
    init {
        // Stored reward values belong to the session and are wiped on sign-out
        sessionUtils.addSignOutListener { _: Context, _: SignOutReason ->
            dataSource.clear()
        }
    }

    /**
     * The setter overwrites the stored value and does not add to it, so callers must pass the new
     * total.
     */
    public var rewardsPoints: Int
        get() = dataSource.getInt(KEY_ACTIVITY_REWARD_POINTS, 0)
        set(rewardPoints) {
            dataSource.putInt(KEY_ACTIVITY_REWARD_POINTS, rewardPoints)
        }

    public var rewardsTokens: Int
        get() = dataSource.getInt(KEY_ACTIVITY_REWARD_TOKENS, 0)
        set(tokensAmount) {
            dataSource.putInt(KEY_ACTIVITY_REWARD_TOKENS, tokensAmount)
        }
}
