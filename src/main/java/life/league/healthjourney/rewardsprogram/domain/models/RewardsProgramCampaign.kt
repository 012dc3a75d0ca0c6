/*
 * Models one campaign in a rewards program as a data class implementing RewardsProgramItem, so it
 * carries the shared id, name, dates, status and Type fields beside campaign-specific nullable
 * attributes. Campaigns can hold child campaigns and activities, which gives a tree, and isEmpty
 * reports a node with neither.
 */
package life.league.healthjourney.rewardsprogram.domain.models

import java.util.Date

data class RewardsProgramCampaign(
    val campaignId: String?,
    val campaignProgress: CampaignProgress?,
    val campaignType: String?,
    val completedComponentAttributes: ComponentAttributes?,
    val contentProviderAttributes: ComponentAttributes?,
    val endedComponentAttributes: ComponentAttributes?,
    val completionDate: Date?,
    val childActivities: List<RewardsProgramActivity>?,
    val childCampaigns: List<RewardsProgramCampaign>?,
    val userId: String?,
    val visibilityEndDate: Date?,
    val achievementsComponentAttributes: ComponentAttributes?,
    val displayGlobalProgress: Boolean?,
    val programHeader: String?,
    val programHeaderIcon: String?,
    val programImage: String?,
    val programRules: String?,
    val richTextDescription: String?,
    val bannerComponentAttributes: ComponentAttributes?,
    override val parentStatus: String?,
    override val endDate: Date?,
    override val id: String,
    override val name: String,
    override val startDate: Date?,
    override val status: String?,
    override val type: String,
    override val itemType: RewardsProgramItem.Type,
    override val parentItemType: RewardsProgramItem.Type?,
    override val showDates: Boolean,
) : RewardsProgramItem {
    /**
     * True only when both child lists are null or empty; for example, childCampaigns null with
     * childActivities empty counts as empty.
     */
    val isEmpty
        get() = childCampaigns.isNullOrEmpty() && childActivities.isNullOrEmpty()
}
