/*
 * Lists the three leaderboard kinds; both the navigation arguments and each leaderboard entry
 * model carry one.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

enum class LeaderboardType {
    INDIVIDUAL, GLOBAL, TEAM
}
