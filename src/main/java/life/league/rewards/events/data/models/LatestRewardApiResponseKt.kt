/*
 * Maps a nullable API reward to a domain Reward, returning null when the response itself is null
 * and converting unit through toEntity.
 */
package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Reward

fun LatestRewardApiResponse?.toLatestReward(): Reward? {
    if (this == null) return null

    return Reward(
        name = name,
        unit = unit.toEntity(),
        value = value
    )
}
