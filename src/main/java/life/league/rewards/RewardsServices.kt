/*
 * Declares an empty class with no members or behavior.
 */
package life.league.rewards

class RewardsServices
