/*
 * Describes one rewards program activity as a RewardsProgramItem: the overridden properties supply
 * that type's fields, while the rest hold assignment and completion dates, a linked campaign and a
 * reward.
 */
package life.league.healthjourney.rewardsprogram.domain.models

import java.util.Date

/**
 * Only id, name, status, type, itemType and showDates are non-null; every other field may be
 * absent.
 */
data class RewardsProgramActivity(
    val activityId: String?,
    val dateAssigned: Date?,
    val dateCompleted: Date?,
    val iconUrl: String?,
    val linkedEntity: LinkedEntity?,
    val required: Boolean?,
    val reward: Reward?,
    override val endDate: Date?,
    override val id: String,
    override val name: String,
    override val startDate: Date?,
    override val status: String,
    override val type: String,
    override val itemType: RewardsProgramItem.Type,
    override val parentItemType: RewardsProgramItem.Type?,
    override val parentStatus: String?,
    override val showDates: Boolean,
) : RewardsProgramItem
