/*
 * Groups completed and updated achievement lists with the latest reward, all nullable.
 */
package life.league.rewards.events.domain.models

data class Updates(
    val completed: List<Achievement>?,
    val latestReward: Reward?,
    val updated: List<Achievement>?
)
