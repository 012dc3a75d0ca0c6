/*
 * Composable lambdas kept as top-level values so each call site reuses one instance instead of
 * building a new lambda: icon contents for the warning banner and the decrement and increment
 * buttons, an empty box slot, and preview content. The goal progress preview stacks four
 * GoalProgressUi calls with the same 7000 second value and a 1000 step, varying the first value
 * and the fraction. For the last three, the fraction matches the first value over the second, e.g.
 * 1421 / 7000 ≈ 0.2 and 8490 / 7000 ≈ 1.21, so one preview shows progress past the goal. Every
 * call passes a default HealthJourneyItemDetail and no-op callbacks.
 */
package life.league.healthjourney.activities.legacy.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

// Warning icon shown inside the goal progress banner
internal val warningBannerIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.league_health_journey_ic_warning_icon),
        contentDescription = null,
    )
}

// Content of the button that lowers the goal value
internal val decrementButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.league_health_journey_activity_legacy_ic_minus_health_journey),
        contentDescription = stringResource(R.string.healthjourney_decrement_button_content_description),
    )
}

/**
 * Draws nothing, for slots that take box content when none is wanted.
 */
internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {}

// Content of the button that raises the goal value
internal val incrementButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.league_health_journey_activity_legacy_ic_add_health_journey),
        contentDescription = stringResource(R.string.healthjourney_increment_button_content_description),
    )
}

// Preview content showing the goal progress at several completion levels
internal val goalProgressPreviewContent: @Composable () -> Unit = {
    Column {
        // Only this first call also fills the width and passes the three trailing arguments; the
        // other calls leave those parameters at their defaults.
        GoalProgressUi(
            DevicesDataType.ACTIVE_DURATION_TYPE,
            7000f,
            7000f,
            0f,
            HealthJourneyItemDetail(),
            {},
            { _, _ -> },
            Modifier.padding(GenesisTheme.spacing.half).fillMaxWidth(),
            "",
            1000,
            false,
            null,
            true,
        )
        // Partial progress case: 1421 of 7000 with fraction 0.2.
        GoalProgressUi(
            DevicesDataType.STEPS_TYPE,
            1421f,
            7000f,
            0.2f,
            HealthJourneyItemDetail(),
            {},
            { _, _ -> },
            Modifier.padding(GenesisTheme.spacing.half),
            "",
            1000,
        )
        // A 16 dp gap separates the later previews; no spacer sits between the first two calls.
        Spacer(modifier = Modifier.height(16.dp))
        GoalProgressUi(
            DevicesDataType.STEPS_TYPE,
            7000f,
            7000f,
            1.0f,
            HealthJourneyItemDetail(),
            {},
            { _, _ -> },
            Modifier.padding(GenesisTheme.spacing.half),
            "",
            1000,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Over-goal case: 8490 exceeds 7000, so the fraction passed is above 1.
        GoalProgressUi(
            DevicesDataType.STEPS_TYPE,
            8490f,
            7000f,
            1.21f,
            HealthJourneyItemDetail(),
            {},
            { _, _ -> },
            Modifier.padding(GenesisTheme.spacing.half),
            "",
            1000,
        )
    }
}

// Preview content for the edit goal dialog
internal val editGoalDialogPreviewContent: @Composable () -> Unit = {
    EditGoalDialog("Jordan Title", "Goal: 8 Cups", 14000, {})
}
