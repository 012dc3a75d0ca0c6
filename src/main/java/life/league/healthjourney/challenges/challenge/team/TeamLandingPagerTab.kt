/*
 * Lists the team landing pager tabs in ordinal order, each with its title string resource.
 */
package life.league.healthjourney.challenges.challenge.team

import life.league.healthjourney.R

enum class TeamLandingPagerTab(val titleResId: Int) {
    Highlights(R.string.challenge_highlights),
    Leaderboard(R.string.challenge_leaderboard),
    ;
}
