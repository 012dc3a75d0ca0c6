/*
 * Lists the landing pager's tabs in declaration order, each paired with the string resource for
 * its title.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.annotation.StringRes
import life.league.healthjourney.R

internal enum class LandingPagerTab(@StringRes val titleResId: Int) {
    Overview(R.string.challenge_overview),
    Activities(R.string.challenge_activities),
    Highlights(R.string.challenge_highlights),
    Leaderboard(R.string.challenge_leaderboard)
}
