/*
 * Builds fixed activity card models for previews, one per card variant, so each variant can be
 * shown side by side. All cards share the same id, type, title, body, priority, detail level,
 * progress and a UTC time zone. They differ only in log and completion dates, campaign type and
 * opt-in, the liked flag and point awards. The caller picks priority and detail level, so one call
 * shows every variant at one priority and detail level.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.preview

import java.util.Date
import java.util.TimeZone

import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel

/**
 * Returns six cards in a fixed order: a plain card with no campaign type, the same card with a log
 * date, a CHALLENGE campaign not opted in, an OPT_IN campaign opted in, a liked REWARD card
 * carrying a 150-point award, and that reward card again with a completion date. priorityLabel is
 * filled with the enum name of priority, so a preview shows the raw constant name as the label.
 * Passing healthActivityCardProgress applies the same progress to all six cards; leaving it null
 * shows them all without progress.
 */
fun getHealthActivityCardPreviewList(
    title: String = "Walk 7,000 Steps",
    body: String = "Get some fresh air and collect yourself. Take it all in.",
    priority: HealthActivityCardPriority,
    detailLevel: HealthActivityCardDetailLevel,
    healthActivityCardProgress: HealthActivityCardProgress? = null
): List<HealthActivityCardUiModel> {
    // Every card uses this one activity type, so any card layout that switches on type is not
    // exercised by these previews.
    val type = HealthActivity.Type.ACTION_CONTENT_ACTIVITY
    // All six cards carry id "123" and campaign id "123", so anything that keys or looks up cards
    // by id sees them as one card. Both dates are the same fixed millisecond timestamp, and the
    // time zone is always UTC, so date text in the previews comes out the same on any device. The
    // reward award uses the points drawable with a plurals label and quantity 150, so the plural
    // form chosen for 150 is what shows.
    return listOf(
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = null,
                id = "123",
                type = null,
                isOptedIn = false,
            ),
            isLiked = false,
            userAwards = listOf(),
            logActivityDate = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = null,
                id = "123",
                type = null,
                isOptedIn = false,
            ),
            isLiked = false,
            userAwards = listOf(),
            logActivityDate = Date(1689019410148),
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = "Step It Up Challenge",
                id = "123",
                type = Campaign.Type.CHALLENGE,
                isOptedIn = false,
            ),
            isLiked = false,
            userAwards = listOf(),
            logActivityDate = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = "Building Resilience",
                id = "123",
                type = Campaign.Type.OPT_IN,
                isOptedIn = true,
            ),
            isLiked = false,
            userAwards = listOf(),
            logActivityDate = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = "2024 Wellness Rewards Program",
                id = "123",
                type = Campaign.Type.REWARD,
                isOptedIn = false,
            ),
            isLiked = true,
            userAwards = listOf(
                HealthActivityCardPoints(
                    iconId = R.drawable.league_health_journey_rewardsprogram_points,
                    labelId = R.plurals.experience_activity_card_progress_points,
                    quantity = 150
                )
            ),
            logActivityDate = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            type = type,
            logActivityData = null,
            title = title,
            body = body,
            trackingUrl = "activities.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                additionalText = "2024 Wellness Rewards Program",
                id = "123",
                type = Campaign.Type.REWARD,
                isOptedIn = false,
            ),
            isLiked = true,
            userAwards = listOf(
                HealthActivityCardPoints(
                    iconId = R.drawable.league_health_journey_rewardsprogram_points,
                    labelId = R.plurals.experience_activity_card_progress_points,
                    quantity = 150
                )
            ),
            logActivityDate = null,
            completedDate = Date(1689019410148),
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            healthActivityCardProgress = healthActivityCardProgress,
            timezone = TimeZone.getTimeZone("UTC")
        ),
    )

}
