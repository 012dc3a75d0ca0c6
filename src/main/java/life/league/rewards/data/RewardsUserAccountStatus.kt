/*
 * Domain states a rewards user account can be in.
 */
package life.league.rewards.data

enum class RewardsUserAccountStatus {
    ACTIVE,
    INACTIVE
}
