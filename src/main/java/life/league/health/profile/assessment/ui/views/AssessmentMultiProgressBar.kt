/*
 * Draws a row of segmented progress bars, one per entry in ProgressBarsModel.bars. The bar whose
 * index equals currentBarIndex is treated as active: it gets activeBarWeight, while the rest share
 * inactiveBarWeight. Only the active bar animates its fill. Each bar also exposes its title and
 * raw counts to accessibility services.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics

import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R

@Composable
fun AssessmentMultiProgressBar(
    modifier: Modifier = Modifier,
    progressBarModel: ProgressBarsModel,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        progressBarModel.bars.forEachIndexed { barIndex, bar ->
            val progress = bar.getProgress(barIndex == progressBarModel.currentBarIndex)
            val questionsText = stringResource(R.string.hp_assessment_multi_progress_bar_questions, bar.title)
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = GenesisTheme.spacing.quarter)
                    .weight(
                        weight = if (barIndex == progressBarModel.currentBarIndex)
                            progressBarModel.activeBarWeight
                        else progressBarModel.inactiveBarWeight,
                    )
                    .semantics {
                        contentDescription = questionsText
                        // Accessibility reads the raw counts, not the drawn value. For example,
                        // progress 3 with max 10 is announced as 3 in 0..10.
                        progressBarRangeInfo = ProgressBarRangeInfo(
                            current = bar.progress.toFloat(),
                            range = 0f..bar.max.toFloat()
                        )
                    },
                progress = progress,
                duration = if (barIndex == progressBarModel.currentBarIndex)
                    ANIMATION_DURATION
                else 0,
                delay = 0,
                shape = GenesisTheme.shapes.large,
            )
        }
    }
}

/**
 * These constants are public and top-level, so other files in the package can read them.
 */
const val ANIMATION_DURATION = 1000
const val HUNDRED = 100
const val HALF_WEIGHT = 0.5F
const val SMALL_FAKE_PROGRESS = 3F
