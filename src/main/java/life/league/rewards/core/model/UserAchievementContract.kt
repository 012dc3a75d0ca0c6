/*
 * Declares an empty interface for user achievement models; it has no members.
 */
package life.league.rewards.core.model

interface UserAchievementContract
