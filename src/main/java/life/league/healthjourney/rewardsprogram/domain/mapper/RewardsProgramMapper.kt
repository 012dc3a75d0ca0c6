/*
 * Converts a rewards program API response into a tree of domain models. map starts at the root
 * data, and toRewardsProgramCampaign recurses through child campaigns via toChildCampaigns, while
 * child activities become leaf RewardsProgramActivity items. On the way down, each level hands its
 * computed item type, status and campaign dates to its children, which use them to choose their
 * own type and to decide showDates. The root's displayGlobalProgress flag is passed unchanged to
 * every level, so a child's own flag is stored but never affects typing.
 */
package life.league.healthjourney.rewardsprogram.domain.mapper

import java.util.Date
import life.league.core.util.DateUtils
import life.league.healthjourney.rewardsprogram.data.model.CampaignProgressApiResponse
import life.league.healthjourney.rewardsprogram.data.model.ComponentApiResponse
import life.league.healthjourney.rewardsprogram.data.model.LinkedEntityApiResponse
import life.league.healthjourney.rewardsprogram.data.model.RewardApiResponse
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramActivityApiResponse
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.healthjourney.rewardsprogram.domain.models.CampaignProgress
import life.league.healthjourney.rewardsprogram.domain.models.ComponentAttributes
import life.league.healthjourney.rewardsprogram.domain.models.LinkedEntity
import life.league.healthjourney.rewardsprogram.domain.models.Reward
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramItem

/**
 * Holds no fields, so one instance can map any number of responses.
 */
class RewardsProgramMapper {

    /**
     * A null displayGlobalProgress counts as false through == true. The root is given no parent
     * type, so getItemType returns Root for it.
     */
    fun map(response: RewardsProgramResponse): RewardsProgramCampaign =
        toRewardsProgramCampaign(response.data, parentDisplayGlobalProgress = response.data.campaign.displayGlobalProgress == true)

    /**
     * Parent parameters default to null or false, which the root call relies on. Nested calls
     * receive all of them from toChildCampaigns.
     */
    private fun toRewardsProgramCampaign(
        data: RewardsProgramResponse.Data,
        parentItemType: RewardsProgramItem.Type? = null,
        parentStartDate: Date? = null,
        parentEndDate: Date? = null,
        parentStatus: String? = null,
        parentDisplayGlobalProgress: Boolean = false
    ): RewardsProgramCampaign = run {
        // isNullOrEmpty treats a missing list and an empty list the same, so an empty
        // userHealthCampaigns never makes an item a Tier.
        val hasCampaigns = !data.userHealthCampaigns.isNullOrEmpty()
        val hasActivities = !data.userHealthActivities.isNullOrEmpty()
        // itemType is computed before the model is built because it is both stored on this item
        // and passed down as every child's parentItemType.
        val itemType = getItemType(parentDisplayGlobalProgress, hasCampaigns, hasActivities, parentItemType)
        // Children are mapped with this item's computed type as their parent type, plus its status
        // and campaign dates. showDates is true only when start or end differs from the
        // parent's at day precision and the item's own startDate and endDate are both set.
        RewardsProgramCampaign(
            campaignId = data.campaignId,
            campaignProgress = data.campaignProgress?.toCampaignProgress(),
            campaignType = data.campaignType,
            completedComponentAttributes = data.completedComponentAttributes?.toComponentAttributes(),
            contentProviderAttributes = data.campaign.contentProviderAttributes?.toComponentAttributes(),
            endedComponentAttributes = data.endedComponentAttributes?.toComponentAttributes(),
            completionDate = data.completionDate,
            childActivities = data.userHealthActivities?.toChildActivities(itemType, data.status, data.campaign.startDate, data.campaign.endDate),
            childCampaigns = data.userHealthCampaigns?.toChildCampaigns(itemType, data.status, data.campaign.startDate, data.campaign.endDate, parentDisplayGlobalProgress),
            userId = data.userId,
            visibilityEndDate = data.visibilityEndDate,
            achievementsComponentAttributes = data.campaign.achievementsComponentAttributes?.toComponentAttributes(),
            displayGlobalProgress = data.campaign.displayGlobalProgress,
            programHeader = data.campaign.programHeader,
            programHeaderIcon = data.campaign.programHeaderIcon,
            programImage = data.campaign.programImage,
            programRules = data.campaign.programRules,
            richTextDescription = data.campaign.richTextDescription,
            bannerComponentAttributes = data.campaign.bannerComponentAttributes?.toComponentAttributes(),
            parentStatus = parentStatus,
            endDate = data.campaign.endDate,
            id = data.id,
            name = data.campaign.name,
            startDate = data.campaign.startDate,
            status = data.status,
            type = data.type,
            itemType = itemType,
            parentItemType = parentItemType,
            showDates = !dateEqualToParents(parentStartDate, parentEndDate, data.campaign.startDate, data.campaign.endDate) && data.startDate != null && data.endDate != null
        )
    }

    /**
     * The first matching branch wins. With global progress off, a child holding campaigns is a
     * Tier, and one holding only activities is a Tier directly under Root but a Group deeper down,
     * for example under a Tier. With global progress on, nothing below the root is a Tier. Any
     * item with activities is a Group, and the rest, including items with only child campaigns,
     * are Activity.
     */
    private fun getItemType(displayGlobalProgress: Boolean, hasCampaigns: Boolean, hasActivities: Boolean, parentElementsType: RewardsProgramItem.Type?) = when {
        // Only the top-level call passes a null parent type, because toChildCampaigns always
        // passes a computed type, so this branch matches exactly the root.
        parentElementsType == null -> RewardsProgramItem.Type.Root
        hasCampaigns && !displayGlobalProgress -> RewardsProgramItem.Type.Tier
        hasActivities && !displayGlobalProgress && parentElementsType == RewardsProgramItem.Type.Root -> RewardsProgramItem.Type.Tier
        hasActivities -> RewardsProgramItem.Type.Group
        else -> RewardsProgramItem.Type.Activity
    }

    /**
     * Every sibling receives the same parent context, so siblings are typed independently of one
     * another.
     */
    private fun List<RewardsProgramResponse.Data>.toChildCampaigns(
        parentElementsType: RewardsProgramItem.Type?,
        parentStatus: String? = null,
        parentStartDate: Date? = null,
        parentEndDate: Date? = null,
        parentDisplayGlobalProgress: Boolean = false
    ) = map {
        // Each child campaign is mapped like the root but with its parent's context, so nested
        // campaigns of any depth are mapped depth-first.
        toRewardsProgramCampaign(
            data = it,
            parentItemType = parentElementsType,
            parentStartDate = parentStartDate,
            parentEndDate = parentEndDate,
            parentStatus = parentStatus,
            parentDisplayGlobalProgress = parentDisplayGlobalProgress
        )
    }

    /**
     * Produces leaves only, since activities carry no children and recursion stops here. For
     * example, an activity whose start and end fall on the same days as the parent campaign's gets
     * showDates false, while one ending a day earlier, with both dates set, gets true. A null
     * activity type is replaced through orEmpty() instead of reaching the model as null.
     */
    private fun List<RewardsProgramActivityApiResponse>.toChildActivities(
        parentElementsType: RewardsProgramItem.Type? = RewardsProgramItem.Type.Root,
        parentStatus: String? = null,
        parentStartDate: Date? = null,
        parentEndDate: Date? = null
    ) =
        map {
            // Activities are always typed Activity, whatever their parent. showDates
            // follows the same rule as for campaigns, using the activity's own start and end
            // dates.
            RewardsProgramActivity(
                activityId = it.activityId,
                dateAssigned = it.dateAssigned,
                dateCompleted = it.dateCompleted,
                endDate = it.endDate,
                iconUrl = it.iconUrl,
                id = it.id,
                linkedEntity = it.linkedEntity?.toLinkedEntity(),
                name = it.name,
                required = it.required,
                reward = it.reward?.toReward(),
                startDate = it.startDate,
                status = it.status,
                type = it.type.orEmpty(),
                itemType = RewardsProgramItem.Type.Activity,
                parentItemType = parentElementsType,
                parentStatus = parentStatus,
                showDates = !dateEqualToParents(parentStartDate, parentEndDate, it.startDate, it.endDate) && it.startDate != null && it.endDate != null
            )
        }

    /**
     * Flattens the nested componentAttributes object into a ComponentAttributes, copying each
     * field one to one.
     */
    private fun ComponentApiResponse.toComponentAttributes() = ComponentAttributes(
        iconUrl = componentAttributes.iconUrl,
        richText = componentAttributes.richText,
        title = componentAttributes.title,
        type = componentAttributes.type,
        text = componentAttributes.text,
        name = componentAttributes.name,
        logomark = componentAttributes.logomark,
        logotype = componentAttributes.logotype
    )

    /**
     * A field-for-field copy in which no value is converted or defaulted.
     */
    private fun CampaignProgressApiResponse.toCampaignProgress() = CampaignProgress(
        current = current,
        iconUrl = iconUrl,
        threshold = threshold,
        unit = unit
    )

    private fun LinkedEntityApiResponse.toLinkedEntity() = LinkedEntity(
        campaignId = campaignId,
        campaignType = campaignType,
        iconUrl = iconUrl,
        text = text
    )

    /**
     * Like the other small converters, it copies fields as they are and applies no defaults.
     */
    private fun RewardApiResponse.toReward() = Reward(
        availableValue = availableValue,
        earnedValue = earnedValue,
        iconUrl = iconUrl,
        text = text
    )

    // Compares the dates at day precision via their short date strings.
    private fun dateEqualToParents(parentStartDate: Date?, parentEndDate: Date?, childStartDate: Date?, childEndDate: Date?) =
        DateUtils.getShortDateString(parentStartDate).equals(DateUtils.getShortDateString(childStartDate)) && DateUtils.getShortDateString(parentEndDate).equals(DateUtils.getShortDateString(childEndDate))
}
