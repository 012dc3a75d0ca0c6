/*
 * Picks a leaderboard tab; ChallengesSettings defaults to INDIVIDUAL when none is given.
 */
package life.league.healthjourney.challenges

enum class LeaderboardTab {
    INDIVIDUAL,
    TEAMS,
}
