/*
 * Lists the leaderboard tabs in display order, each with its title string resource.
 */
package life.league.healthjourney.challenges.components

import androidx.annotation.StringRes
import life.league.healthjourney.R

enum class LeaderboardTab(@StringRes val tabTitle: Int) {
    INDIVIDUAL(R.string.challenge_individual),
    GLOBAL(R.string.challenge_teams),
}
