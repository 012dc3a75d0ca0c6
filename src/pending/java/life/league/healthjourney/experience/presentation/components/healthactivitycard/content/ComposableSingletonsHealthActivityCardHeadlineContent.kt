/*
 * Previews the card headline at high and medium priority. The two models are identical except for
 * priority and priorityText, so any visual difference comes from those two fields. Both use the
 * DETAILED detail level, a null type, no icon and no priority icon. Both also have a campaign that
 * is not eligible while isPartOfRewardsProgram is true. Because activityDate is Date(), the date
 * shown follows the current clock rather than a fixed value.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import java.util.Date
import java.util.TimeZone

/**
 * High-priority variant. Its points entry uses a different plurals resource from the body preview,
 * with the same 150 points.
 */
@Preview
@Composable
private fun highPriorityContent(): Unit =
  HealthActivityCardHeadlineContent(
    HealthActivityCardUiModel(
      id = "123",
      type = null,
      null,
      name = "Let’s Learn: What happens When You Sl...",
      body = "Get some fresh air and collect yourself. Take it all in.",
      icon = "",
      campaignInfo = HealthActivityCardCampaignInfo(
        name = "2024 Wellness Rewards Program",
        campaignId = "123",
        campaignType = Campaign.Type.REWARD,
        eligibleForRewardsProgram = false
      ),
      isPartOfRewardsProgram = true,
      points = listOf(HealthActivityCardPoints(R.drawable.league_health_journey_rewardsprogram_points, R.plurals.health_journey_rewardsprogram_points, 150)),
      dueDate = null,
      activityDate = Date(),
      priority = HealthActivityCardPriority.HIGH,
      detailLevel = HealthActivityCardDetailLevel.DETAILED,
      priorityText = "High Priority",
      priorityIcon = null,
      timeZone = TimeZone.getTimeZone("UTC")
    )
  )

/**
 * Medium-priority variant. It has no explicit Unit return type, unlike the other previews, and its
 * model differs from the high variant only in priority and priorityText.
 */
@Preview
@Composable
private fun mediumPriorityContent() =
  HealthActivityCardHeadlineContent(
    HealthActivityCardUiModel(
      id = "123",
      type = null,
      null,
      name = "Let’s Learn: What happens When You Sl...",
      body = "Get some fresh air and collect yourself. Take it all in.",
      icon = "",
      campaignInfo = HealthActivityCardCampaignInfo(
        name = "2024 Wellness Rewards Program",
        campaignId = "123",
        campaignType = Campaign.Type.REWARD,
        eligibleForRewardsProgram = false
      ),
      isPartOfRewardsProgram = true,
      points = listOf(HealthActivityCardPoints(R.drawable.league_health_journey_rewardsprogram_points, R.plurals.health_journey_rewardsprogram_points, 150)),
      dueDate = null,
      activityDate = Date(),
      priority = HealthActivityCardPriority.MEDIUM,
      detailLevel = HealthActivityCardDetailLevel.DETAILED,
      priorityText = "Medium Priority",
      priorityIcon = null,
      timeZone = TimeZone.getTimeZone("UTC")
    )
  )
