/*
 * Keeps one composable lambda that builds a fixed HealthActivityCardUiModel and renders it with
 * HealthActivityCardV3. The model is filled positionally except for the final time zone, so
 * reordering the model's constructor parameters would shift these values or stop this call
 * compiling.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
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
 * Holds the sample content rendered by the [HealthActivityCardV3] preview.
 */
internal object `ComposableSingletons$HealthActivityCardV3Kt` {
    /**
     * The sample is a reward-campaign content activity at LOW priority and STANDARD detail, with a
     * single points entry that pairs a drawable, a plurals resource and a count of 150. The time
     * zone is pinned to UTC instead of the device default. The click handler is empty, so taps do
     * nothing, and the card gets the theme's oneAndHalf spacing as padding on all sides.
     */
    val `lambda$-951044355`: @Composable () -> Unit = {
        val model = HealthActivityCardUiModel(
            "123",
            HealthActivity.Type.ACTION_CONTENT_ACTIVITY,
            null,
            "Let\u2019s Learn: What happens When You Sl...",
            "Get some fresh air and collect yourself. Take it all in.",
            "",
            HealthActivityCardCampaignInfo("2024 Wellness Rewards Program", "123", Campaign.Type.REWARD, false),
            true,
            listOf(
                HealthActivityCardPoints(
                    R.drawable.league_health_journey_rewardsprogram_points,
                    R.plurals.experience_activity_card_progress_points,
                    150
                )
            ),
            null,
            Date(1689624810148L),
            HealthActivityCardPriority.LOW,
            HealthActivityCardDetailLevel.STANDARD,
            "Low Priority",
            null,
            userTimeZone = TimeZone.getTimeZone("UTC"),
        )
        HealthActivityCardV3(
            model,
            {},
            Modifier.padding(GenesisTheme.spacing.oneAndHalf)
        )
    }
}
