/*
 * Renders a campaign's progress summary followed by its next activity card.
 * CampaignItemDetailsView passes three progress fields from the UI model into CampaignProgress,
 * then shows a label and, when present, a clickable card that reports the activity through
 * onNextActivityClicked. CampaignProgress builds a percentage text, a pluralized
 * completed-of-total text and a bar, and exposes them to accessibility as one node. The preview
 * wraps CampaignProgress in a chosen theme.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Bounds of the accessibility progress range, so the reported value is read on a percent scale.
 */
private const val PROGRESS_BAR_RANGE_FROM = 0F
private const val PROGRESS_BAR_RANGE_TO = 100F

@Composable
fun CampaignItemDetailsView(
    campaignItemUiModel: CampaignItemUiModel,
    modifier: Modifier = Modifier,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
) {
    Column(modifier = modifier) {
        CampaignProgress(
            completedActivitiesProgress = campaignItemUiModel.completedActivitiesProgress,
            numOfCompletedActivities = campaignItemUiModel.numOfCompletedActivities,
            totalActivities = campaignItemUiModel.totalActivities,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
        OneAndHalfVerticalSpacer()
        Text(
            text = stringResource(id = R.string.experience_next_activity),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.overline,
        )
        // When nextActivity is null, only the spacer and card are skipped, while the label above
        // still shows.
        campaignItemUiModel.nextActivity?.let { nextActivity ->
            ThreeQuartersVerticalSpacer()
            HealthActivityCard(
                healthActivity = nextActivity,
                modifier = Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                onCardClicked = onNextActivityClicked,
            )
        }
    }
}

@Composable
internal fun CampaignProgress(
    completedActivitiesProgress: Int,
    numOfCompletedActivities: Int,
    totalActivities: Int,
    modifier: Modifier = Modifier,
) {
    // completedActivitiesProgress is formatted as the percentage figure, for example 50 in the
    // preview.
    val percentageText = stringResource(
        R.string.experience_program_progress_percentage,
        completedActivitiesProgress,
    )

    // The leading space separates this text from the percentage in the same row; count is
    // totalActivities, so the plural form follows the total, e.g. 1 of 2 picks the form for 2.
    val activitiesProgressText = " " + pluralStringResource(
        id = R.plurals.experience_program_activities_progress,
        count = totalActivities,
        numOfCompletedActivities,
        totalActivities,
    )

    // Same plural arguments without the leading space, used only as the accessibility description.
    val activitiesProgressContentDescription = pluralStringResource(
        id = R.plurals.experience_program_activities_progress_content_description,
        count = totalActivities,
        numOfCompletedActivities,
        totalActivities,
    )

    Column(
        // Accessibility reads the whole block as one description with a progress range
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the child Texts' and bar's own semantics, so this
            // description and range are all a screen reader gets.
            contentDescription = activitiesProgressContentDescription
            // The reported value is completedActivitiesProgress on the 0..100 scale, not the bar
            // fraction below; they come from different model fields, so they agree only if the
            // model keeps them consistent.
            val progress = completedActivitiesProgress.toFloat()
            if (!progress.isNaN()) {
                progressBarRangeInfo = ProgressBarRangeInfo(
                    progress,
                    PROGRESS_BAR_RANGE_FROM..PROGRESS_BAR_RANGE_TO,
                )
            }
        }
    ) {
        // alignByBaseline on both Texts lines them up on their text baseline, even though one is
        // SemiBold.
        Row {
            Text(
                text = percentageText,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("campaign_percentage_progress_text"),
                style = GenesisTheme.typography.bodyOne,
                color = GenesisTheme.colors.onSurface.textSuccess,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = activitiesProgressText,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("campaign_activities_progress_text"),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyOne,
            )
        }
        QuarterVerticalSpacer()
        // Fraction of completed activities, e.g. 1 of 2 gives 0.5; a total of 0 yields 0F instead
        // of dividing by zero.
        GenesisProgressBar(
            progress = if (totalActivities > 0) numOfCompletedActivities.toFloat() / totalActivities else 0F,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("campaign_progress_bar"),
            height = GenesisTheme.spacing.half,
            trackColor = GenesisTheme.colors.success.backgroundSubdued,
            color = GenesisTheme.colors.success.icon,
        )
    }
}

/**
 * Shows half progress: 50 percent, 1 of 2 activities, so the bar fraction is 0.5.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun CampaignProgressPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        CampaignProgress(
            completedActivitiesProgress = 50,
            numOfCompletedActivities = 1,
            totalActivities = 2,
        )
    }
}
