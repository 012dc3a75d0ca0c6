package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import context.ActivityContext
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel

/**
 * Preview of an active item inside a completed section, with special treatment switched on.
 * Private is enough, since the preview tooling also finds private functions.
 */
@Composable
@Preview
private fun activeActivityItemPreview() {
    // The bare null and false arguments are positional and bind by parameter order, so reordering
    // or inserting parameters in ActivityUIModel or ActivityItem silently rebinds them.
    // LocalContext.current can only be read during composition, which is why the ActivityContext
    // is built inline here.
    ActivityItem(
        uiModel = ActivityUIModel(
            name = "Healthy Habits",
            description = "Earn up to 250 points to complete this group.",
            activityType = HealthJourneyItemDetail.ActivityType.ACTION_CONTENT_ACTIVITY,
            earnedPoints = ActivityUIModel.EarnedPointsUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                labelId = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_points,
                experienceLabel = "",
                earnedPoints = 250
            ),
            iconTextUIModel = ActivityUIModel.IconTextUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_required,
                labelId = life.league.healthjourney.R.string.experience_activity_card_required,
                null,
                badgeLabel = "Required"
            ),
            dateUIModel = DateUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_clock,
                label = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
            ),
            null,
            ActivityUIModel.Elevation.GROUP,
            ActivityUIModel.TopPadding.GROUP,
            status = ActivityUIModel.Status.ACTIVE,
            sectionStatus = ActivitiesSectionUIModel.Section.COMPLETED,
            false,
            isInSpecialTreatment = true
        ),
        null,
        activityContext = ActivityContext(LocalContext.current)
    )
}

/**
 * Differs from the active preview only in name, status and isInSpecialTreatment, so comparing the
 * two isolates those inputs.
 */
@Composable
@Preview
private fun completedActivityItemPreview() {
    // earnedPoints feeds a plurals resource, so 250 selects the quantity form for that count
    // rather than the singular one.
    ActivityItem(
        uiModel = ActivityUIModel(
            name = "Healthy Habits Completed",
            description = "Earn up to 250 points to complete this group.",
            activityType = HealthJourneyItemDetail.ActivityType.ACTION_CONTENT_ACTIVITY,
            earnedPoints = ActivityUIModel.EarnedPointsUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                labelId = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_points,
                experienceLabel = "",
                earnedPoints = 250
            ),
            iconTextUIModel = ActivityUIModel.IconTextUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_required,
                labelId = life.league.healthjourney.R.string.experience_activity_card_required,
                null,
                badgeLabel = "Required"
            ),
            dateUIModel = DateUIModel(
                iconId = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_clock,
                label = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
            ),
            null,
            ActivityUIModel.Elevation.GROUP,
            ActivityUIModel.TopPadding.GROUP,
            status = ActivityUIModel.Status.COMPLETED,
            sectionStatus = ActivitiesSectionUIModel.Section.COMPLETED,
            false,
            isInSpecialTreatment = false
        ),
        null,
        activityContext = ActivityContext(LocalContext.current)
    )
}
