/*
 * Shows one health activity card with a caller-chosen bottom gap and an optional click action. The
 * card's click callback receives the clicked model, but this wrapper drops that argument and calls
 * the caller's no-argument onClick, so a null onClick makes a click do nothing.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3

@Composable
fun ActivityCardView(
    activityCardUiModel: HealthActivityCardUiModel,
    bottomPadding: Dp,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    bodySlot: (@Composable ColumnScope.(HealthActivityCardUiModel) -> Unit)? = null,
) {
    // The padding is chained after the caller's modifier, so it sits inside whatever the caller
    // applied; a size or background set by the caller therefore includes the bottom gap.
    HealthActivityCardV3(
        healthActivityUiModel = activityCardUiModel,
        onCardClicked = remember(onClick) {
            { _: HealthActivityCardUiModel -> onClick?.invoke() }
        },
        modifier = modifier
            .padding(
                bottom = bottomPadding
            ),
    )
}
