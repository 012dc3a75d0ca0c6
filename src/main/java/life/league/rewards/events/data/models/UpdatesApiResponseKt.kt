/*
 * Converts the updates payload into the domain Updates, mapping each achievement list element by
 * element and keeping missing lists and a missing reward as null.
 */
package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Updates

fun UpdatesApiResponse.Data.toUpdates(): Updates = Updates(
    completed = this.completed?.map(AchievementApiResponse::toAchievement),
    latestReward = this.latestReward?.toLatestReward(),
    updated = this.updated?.map(AchievementApiResponse::toAchievement)
)
