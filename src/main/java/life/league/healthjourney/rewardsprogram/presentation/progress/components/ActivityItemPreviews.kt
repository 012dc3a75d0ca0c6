/*
 * Renders two fixed ActivityItem cases in the Compose preview pane, building a full
 * ActivityUIModel inline for each. Both previews share the same type, points, required badge,
 * date, GROUP elevation and top padding, COMPLETED section and hasArrow false. Both pass null for
 * onActivityClicked, so the items are shown with no click callback.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel

/**
 * Preview of an active item inside a completed section, with its points shown.
 */
@Composable
@Preview
internal fun activeActivityItemPreview() {
    // The model mixes resource IDs with literal text. earnedPoints and isRequired each carry a
    // drawable plus a text resource, with iconURL left null. isRequired also gives a literal
    // "Required" beside its textRes, so both forms of that label are supplied. The date is a
    // ready-made display string rather than a value the code formats.
    ActivityItem(
        activity = ActivityUIModel(
            name = "Healthy Habits",
            id = "",
            type = HealthJourneyItemDetail.ActivityType.ACTION_CONTENT_ACTIVITY,
            earnedPoints = ActivityUIModel.EarnedPointsUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                textRes = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_points,
                iconURL = null,
                value = 250
            ),
            isRequired = ActivityUIModel.IconTextUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_required,
                textRes = life.league.healthjourney.R.string.experience_activity_card_required,
                iconURL = null,
                text = "Required"
            ),
            date = DateUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_clock,
                text = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
            ),
            linkedEntity = null,
            elevation = ActivityUIModel.Elevation.GROUP,
            topPadding = ActivityUIModel.TopPadding.GROUP,
            status = ActivityUIModel.Status.ACTIVE,
            sectionUIModel = ActivitiesSectionUIModel.Section.COMPLETED,
            hasArrow = false,
            showPoints = true
        ),
        onActivityClicked = null,
    )
}

/**
 * Differs from the active preview only in name, status and showPoints, so comparing the
 * two isolates those inputs.
 */
@Composable
@Preview
internal fun completedActivityItemPreview() {
    // earnedPoints is still fully filled in, with value 250, while showPoints is false, so any
    // hiding of points here comes from the flag and not from missing data. The section stays
    // COMPLETED, as in the active preview, so only the item status changes between the two.
    ActivityItem(
        activity = ActivityUIModel(
            name = "Healthy Habits Completed",
            id = "",
            type = HealthJourneyItemDetail.ActivityType.ACTION_CONTENT_ACTIVITY,
            earnedPoints = ActivityUIModel.EarnedPointsUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_points,
                textRes = life.league.healthjourney.R.plurals.health_journey_rewardsprogram_points,
                iconURL = null,
                value = 250
            ),
            isRequired = ActivityUIModel.IconTextUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_required,
                textRes = life.league.healthjourney.R.string.experience_activity_card_required,
                iconURL = null,
                text = "Required"
            ),
            date = DateUIModel(
                iconRes = life.league.healthjourney.R.drawable.league_health_journey_rewardsprogram_clock,
                text = "Starts Aug. 5, 2024 • Ends Aug. 31, 2024",
            ),
            linkedEntity = null,
            elevation = ActivityUIModel.Elevation.GROUP,
            topPadding = ActivityUIModel.TopPadding.GROUP,
            status = ActivityUIModel.Status.COMPLETED,
            sectionUIModel = ActivitiesSectionUIModel.Section.COMPLETED,
            hasArrow = false,
            showPoints = false
        ),
        onActivityClicked = null,
    )
}
