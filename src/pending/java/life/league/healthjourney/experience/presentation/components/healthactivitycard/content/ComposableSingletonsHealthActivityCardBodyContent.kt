/*
 * Provides small composables for the card body: a subdued "required" label and its icon, and a
 * "rewards program eligible" label and its icon. It also previews the whole body. The labels take
 * their text from string resources, so they follow the device locale. The icons come from
 * Experience.component.resources and have a null content description, so screen readers skip them
 * and the nearby text carries the meaning. The preview builds one fully populated card model and
 * passes it to HealthActivityCardBodyContent.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import java.util.Date
import java.util.TimeZone

/**
 * Uses a Material Text with the theme's subdued color and bodyTwo style, unlike the eligibility
 * label below, which uses GenesisText.
 */
@Composable
internal fun requiredTextContent(): Unit =
  Text(
    text = stringResource(R.string.experience_activity_card_required),
    color = GenesisTheme.subduedTextColor(),
    style = GenesisTheme.typography.bodyTwo
  )

@Composable
internal fun requiredIconContent(): Unit =
  Image(
    painter = painterResource(Experience.component.resources.healthJourneyCardRequiredIcon),
    contentDescription = null
  )

/**
 * Uses GenesisText with the SMALL style, not a themed color and typography pair.
 */
@Composable
internal fun rewardsProgramEligibleContent(): Unit =
  GenesisText(
    stringResource(R.string.experience_activity_card_rewards_program_eligible),
    style = GenesisTextStyle.SMALL
  )

@Composable
internal fun rewardProgramIconContent(): Unit =
  Image(
    painter = painterResource(Experience.component.resources.healthJourneyCardRewardProgramIcon),
    contentDescription = null
  )

/**
 * The third argument is positional and null, and icon is an empty string. The model has a REWARD
 * campaign marked eligible and one points entry of 150 read through a plurals resource, so the
 * plural form is chosen for 150. The fixed epoch-millisecond activity date combined with the UTC
 * time zone keeps the rendered date the same across runs and machines.
 */
@Preview
@Composable
private fun bodyContentPreview(): Unit =
  HealthActivityCardBodyContent(
    HealthActivityCardUiModel(
      id = "123",
      type = HealthActivity.Type.ACTION_CONTENT_ACTIVITY,
      null,
      name = "Let’s Learn: What happens When You Sl...",
      body = "Get some fresh air and collect yourself. Take it all in.",
      icon = "",
      campaignInfo = HealthActivityCardCampaignInfo(
        name = "2024 Wellness Rewards Program",
        campaignId = "123",
        campaignType = Campaign.Type.REWARD,
        eligibleForRewardsProgram = true
      ),
      isPartOfRewardsProgram = true,
      points = listOf(
        HealthActivityCardPoints(
          icon = R.drawable.league_health_journey_rewardsprogram_points,
          name = R.plurals.experience_activity_card_progress_points,
          numberOfPoints = 150
        )
      ),
      dueDate = null,
      activityDate = Date(1690981788077),
      priority = HealthActivityCardPriority.LOW,
      detailLevel = HealthActivityCardDetailLevel.STANDARD,
      priorityText = "Low Priority",
      priorityIcon = null,
      timeZone = TimeZone.getTimeZone("UTC")
    ),
  )
