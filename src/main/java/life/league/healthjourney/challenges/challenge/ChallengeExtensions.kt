/*
 * Challenge helpers: teams count as enabled only when maxTeamSize exceeds zero, and only upcoming
 * challenges show an empty leaderboard.
 */
package life.league.healthjourney.challenges.challenge

import life.league.healthjourney.challenges.challenge.repository.models.Challenge

fun Challenge.isTeamsEnabled(): Boolean {
    return maxTeamSize > 0
}

fun Challenge.showEmptyLeaderboard(): Boolean {
    return status == Challenge.Status.UPCOMING
}
